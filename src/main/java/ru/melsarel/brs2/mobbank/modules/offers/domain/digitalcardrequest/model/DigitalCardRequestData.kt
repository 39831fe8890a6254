/*
 * Collects mutable form input for a digital card request against one CardOffer, checks it with
 * validate() and converts it into immutable DigitalCardRequestParams. createRequestParams() does
 * not call validate(), so running the check first is up to the caller.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

class DigitalCardRequestData(val cardOffer: CardOffer) {

    var cardHolderName: String = ""
    var cardHolderSurname: String = ""
    var paymentSystem: PaymentSystem = PaymentSystem.UNKNOWN
    /**
     * Starts as true, so the agreement check passes unless the flag is cleared.
     */
    var isAgreementAccepted: Boolean = true

    /**
     * Валидация вводимых данных
     */
    fun validate(): ValidationResult {
        val validationResult = ValidationResult()
        // Name and surname are checked only when the offer requires a Latin name; otherwise blank
        // values pass, and only the agreement check remains.
        if (cardOffer.isLatinNameRequired) {
            validationResult.check(cardHolderName.isNotBlank(), "Укажите имя владельца", "NAME")
            validationResult.check(cardHolderSurname.isNotBlank(), "Укажите фамилию владельца", "SURNAME")
        }
        // Runs for every offer and is called without the third argument the name checks pass.
        validationResult.check(isAgreementAccepted, "Необходимо подтвердить согласие с Условиями и Дополнительными условиями")
        return validationResult
    }

    fun createRequestParams(): DigitalCardRequestParams {
        // isAgreementAccepted is not copied into the params.
        return DigitalCardRequestParams(
            cardOffer = cardOffer,
            paymentSystem = paymentSystem,
            cardHolderName = cardHolderName,
            cardHolderSurname = cardHolderSurname
        )
    }

    companion object

}
