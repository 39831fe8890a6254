/*
 * A closed set of actions with their payloads: a dialog, an OTP dialog, a rename result, or
 * nothing; being sealed, a when over it needs no else branch.
 */
package ru.melsarel.brs2.feature_template.feature.model

import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class TemplateUiAction {
    data class Dialog(val data: DialogData) : TemplateUiAction()
    data class OtpDialog(val otpData: OtpDialogData) : TemplateUiAction()

    /**
     * Icon and colour default to success and green unless given.
     */
    data class TemplateIsRenamed(
        val templateId: Int,
        val name: String,
        val title: TextData,
        val button: TextData,
        val iconResult: IconResult = IconResult.Success,
        val colorResult: ColorResult = ColorResult.Green
    ) : TemplateUiAction()

    object None : TemplateUiAction()
}
