/*
 * Declares the callbacks the digital card use case reports through. They carry a whole view state
 * model, error messages each paired with an Action, and a request to open an offer by id, on top
 * of the inherited confirmation and operation state outputs.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.usecase

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.model.DigitalCardRequestViewStateModel

interface DigitalCardUseCaseOutput : BaseUseCaseOutput, ConfirmOperationOutput, OperationStateOutput {

    fun showViewState(state: DigitalCardRequestViewStateModel)
    /**
     * Both message callbacks hand over an Action along with the text, so the receiver gets the
     * follow-up step together with the error.
     */
    fun showWrongOfferMessage(error: String, action: Action)
    fun showNotApprovedMessage(title: String, error: String, action: Action)
    fun showOffer(offerId: String)
}
