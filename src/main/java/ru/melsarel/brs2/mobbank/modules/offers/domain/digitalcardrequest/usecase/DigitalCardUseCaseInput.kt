/*
 * Declares the events a caller feeds into the digital card request use case. The caller starts it
 * with init, passing the output and the card offer. It then reports offer acceptance or decline,
 * agreement toggling, cardholder name and surname edits, payment system choice and confirmation.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.usecase

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

interface DigitalCardUseCaseInput : BaseUseCaseInput<DigitalCardUseCaseOutput>, ConfirmOperationInput {

    /**
     * init is the only member that receives the output and the offer that the other event methods
     * work with.
     */
    fun init(output: DigitalCardUseCaseOutput, offer: CardOffer)
    fun onOfferAccepted()
    fun onOfferDeclined()
    fun onAgreementChanged(isChecked: Boolean)
    fun onCardHolderNameChanged(name: String)
    fun onCardHolderSurnameChanged(surname: String)
    fun onPaymentSystemSelected(paymentSystem: PaymentSystem)
    fun onConfirmed()
}
