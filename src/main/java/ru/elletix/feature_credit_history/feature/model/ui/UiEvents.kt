/*
 * Models one-shot UI events as a sealed hierarchy, so a `when` over them can be exhaustive.
 */
package ru.elletix.feature_credit_history.feature.model.ui

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

internal sealed class UiEvents {
    /**
     * Marks that no event is pending and carries no payload.
     */
    data object None : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class OtpDialog(val otp: OtpData) : UiEvents()
    data class ResultLayout(val result: ResultInfoLayoutBuilder) : UiEvents()
    data class Toast(val message: TextData) : UiEvents()
}
