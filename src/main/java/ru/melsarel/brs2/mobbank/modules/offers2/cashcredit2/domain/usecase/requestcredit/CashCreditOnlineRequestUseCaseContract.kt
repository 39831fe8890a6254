package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit

import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData

/**
 * Contract of the credit request flow. Unlike the issue contract, Input methods take no data
 * argument; state lives in Output.data.
 */
interface CashCreditOnlineRequestUseCaseContract {
    /**
     * init must run before onConfirmed or onPhotoConfirmed, since it supplies the Output and the
     * CashCreditParams they work on.
     */
    interface Input : BaseUseCaseInput<Output>, ConfirmOperationInput {
        /**
         * Initialize the use case with output callback and credit parameters.
         *
         * @param output The presenter callback for displaying data and views
         * @param params The credit parameters
         */
        fun init(output: Output, params: CashCreditParams?)

        /** Continue after the contact dialog has been confirmed. */
        fun onConfirmed()

        /** Continue after the photo has been confirmed. */
        fun onPhotoConfirmed()
    }

    /**
     * Output carries the request data and the views for the contact message, the camera and check
     * errors.
     */
    interface Output : BaseUseCaseOutput, ConfirmOperationOutput, OperationStateOutput {
        /** The credit request data. */
        val data: CreditRequestData

        /** Show a message asking to contact the bank. */
        fun showContactToBankMessage()

        /** Open the camera to take a photo. */
        fun makePhoto()

        /** Display the credit request data. */
        fun showCreditRequestData(data: CreditRequestData)

        /** Display the check error. */
        fun showCheckError(info: CashCreditOnlineCheckInfo)
    }
}
