/*
 * Declares both sides of the card issue use case. Input takes the entered confirmation code or a
 * request for a new one, and Output exposes the current issue data and the screens to confirm,
 * show success or report a failed code request.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.usecase

import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ShowDataOutput
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData

interface CardOnlineIssueUseCaseContract {

    interface Input : ActionDataListener, BaseUseCaseInput<Output> {
        /**
         * Both Input methods take the issue data as an argument, even though Output also exposes
         * issueRequestData.
         */
        fun onConfirmationCodeEntered(issueData: CardOnlineIssueData, code: String)
        fun onRequeryConfirmationCode(issueData: CardOnlineIssueData)
    }

    interface Output : BaseUseCaseOutput, ShowDataOutput {
        fun confirm()
        val issueRequestData: CardOnlineIssueData
        fun showSuccess()
        fun showRequestConfirmationCodeError()
    }
}
