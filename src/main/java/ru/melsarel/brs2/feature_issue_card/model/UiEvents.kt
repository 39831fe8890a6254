/*
 * Defines a closed set of UI events, each carrying the text, dialog or OTP data it needs, so a
 * `when` over UiEvents can be exhaustive.
 */
package ru.melsarel.brs2.feature_issue_card.model

import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    data class Toast(val msg: TextData) : UiEvents()
    object None : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class ResultInfo(val info: TextData) : UiEvents()
    data class ShowErrorPanel(val msg: TextData) : UiEvents()
    /**
     * The debit-card model defaults to null, so an OTP event can be built from OtpData alone.
     */
    data class ShowOtp(
        val otpData: OtpData,
        val issueDebitCardModel: IssueDebitCardModel? = null
    ) : UiEvents()
}
