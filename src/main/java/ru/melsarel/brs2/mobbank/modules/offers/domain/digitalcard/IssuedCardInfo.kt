/*
 * Holds the result of issuing a card: the offer result state, a transaction id and the new card's
 * contract, account, currency, payment system and masked number. As a @Parcelize Parcelable, it
 * can travel in Android bundles.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.digitalcard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResultState

@Parcelize
data class IssuedCardInfo(
    private val state: CardOfferResultState,
    private val transactionId: String,
    val name: String,
    val tariffPlan: String,
    val contractNumber: String,
    val accountNumber: String,
    val currency: String,
    val paySystem: PaymentSystem,
    val maskedCardNumber: String,
    val idBlank: String,
    val cardType: String,
) : Parcelable {

    companion object {
        /**
         * An instance built with CardOfferResultState.NULL, PaymentSystem.UNKNOWN and every string
         * empty, usable in place of a nullable reference.
         */
        val NULL: IssuedCardInfo = IssuedCardInfo(CardOfferResultState.NULL, "", "", "", "", "", "", PaymentSystem.UNKNOWN, "", "", "")
    }
}
