/*
 * Models the one-off actions a transfer screen reacts to as a sealed hierarchy, so a when over
 * them can be exhaustive and each variant carries only what is needed to show it.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui

import ru.elletix.feature_transfer_abroad_by_requisites.R
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    object None : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class Toast(val message: TextData) : UiEvents()
    /**
     * The title defaults to the confirmation string, and both info lists default to empty, so only
     * the endpoint and the code are required.
     */
    data class OtpData(
        val url: NetworkOTP,
        val otp: Otp,
        val title: TextData = TextData.set(R.string.confirmation),
        val descriptions: List<OperationInfo> = emptyList(),
        val operations: List<OperationInfo> = emptyList()
    ) : UiEvents()

    data class ResultInfo(
        val resultInfo: ResultInfoLayoutBuilder
    ) : UiEvents()

    /**
     * An empty startSearch means the bank search opens with no query.
     */
    data class SelectBank(val startSearch: String = "") : UiEvents()
}
