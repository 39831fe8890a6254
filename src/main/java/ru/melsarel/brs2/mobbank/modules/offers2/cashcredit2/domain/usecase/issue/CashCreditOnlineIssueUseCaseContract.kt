package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue

import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CashCreditOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.model.IssueData

/**
 * Contract of the cash credit issue flow: the presenter calls Input and the use case reports back
 * through Output. Input methods take the current IssueData so the flow state travels with each
 * call.
 */
interface CashCreditOnlineIssueUseCaseContract {
    /**
     * Besides the issue steps, Input also carries the confirmation handling of
     * ConfirmOperationInput and the lifecycle of BaseUseCaseInput bound to this Output.
     */
    interface Input : BaseUseCaseInput<Output>, ConfirmOperationInput {
        /** Apply the office selected in [data]. */
        fun setSelectedOffice(data: IssueData)

        /**
         * Advance from the credit data view to the confirmation view.
         *
         * @param data The current [IssueData].
         */
        fun onConfirmed(data: IssueData)

        /**
         * Re-request the confirmation code.
         *
         * @param data The current [IssueData].
         */
        fun onRequeryConfirmationCode(data: IssueData)

        /**
         * Submit the entered confirmation code.
         *
         * @param code The entered confirmation code.
         * @param data The current [IssueData].
         */
        fun onConfirmationCodeEntered(code: String, data: IssueData)

        /**
         * Cancel the operation.
         *
         * @param data The current [IssueData].
         */
        fun onCancel(data: IssueData)
    }

    /**
     * Output shows screens and errors for each step, and exposes the blank being issued so the use
     * case can read it from the presenter side.
     */
    interface Output : BaseUseCaseOutput, ConfirmOperationOutput, OperationStateOutput {
        /** The credit blank being issued. */
        val blank: CashCreditOnlineBlank

        /**
         * Display the credit data.
         *
         * @param data The [IssueData] to display.
         */
        fun showCreditData(data: IssueData)

        /**
         * Display an error when setting the selected office fails.
         *
         * @param error The error information.
         */
        fun showSetOfficeError(error: ErrorData)

        /**
         * Display the confirmation screen.
         *
         * @param data The [IssueData] to display.
         */
        fun showConfirmationView(data: IssueData)
    }
}
