/*
 * Defines the eight events the screen can raise: dialogs, result layouts, toasts, fragment
 * results, OTP confirmation, the product selector, a deletion result and a no-op None.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.ui

import ru.elletix.feature_dynamic_subscription.R
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {

    data class Dialog(
        val dialog: DialogData
    ) : UiEvents()

    data class ResultInfo(
        val resultInfo: ResultInfoLayoutBuilder
    ) : UiEvents()

    data class Toast(
        val message: TextData
    ) : UiEvents()

    data class FragmentResult(
        val resultFlag: Boolean = false
    ) : UiEvents()

    /**
     * The title defaults to the confirmation string, while successInfo has no default and must
     * always be passed in.
     */
    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
        val title: TextData = TextData.set(R.string.confirmation),
        val successInfo: TextData
    ) : UiEvents()

    object ShowSelectorProducts : UiEvents()

    data class DeleteSuccess(val id: Int) : UiEvents()

    object None : UiEvents()

}
