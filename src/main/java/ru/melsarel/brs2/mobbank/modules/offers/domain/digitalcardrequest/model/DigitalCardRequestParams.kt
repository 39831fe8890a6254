/*
 * Immutable parameters for a digital card request. The holder's name and surname are private and
 * reach callers only through the two accessors, which depend on the offer's Latin-name flag.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcardrequest.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

data class DigitalCardRequestParams(
    val cardOffer: CardOffer,
    val paymentSystem: PaymentSystem,
    private val cardHolderName: String,
    private val cardHolderSurname: String,
) {

    fun nameParamValue(): String? {
        // Gives null when the offer does not require a Latin name, so even a non-blank entered
        // name is dropped.
        return if (cardOffer.isLatinNameRequired) cardHolderName else null
    }

    fun surnameParamValue(): String? {
        return if (cardOffer.isLatinNameRequired) cardHolderSurname else null
    }

}
