/*
 * Holds fast-payment settings and derives three activation checks, each of which first requires
 * isActivated to be true.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel

data class FastPaymentModel(
    val pdfUrl: String,
    val isActivated: Boolean,
    val personalAgreement: Boolean,
    val availableCards: List<CardSbpModel>,
    val selectedCard: CardSbpModel?,
    val salaryBank: SalaryBank,
    val me2me: Me2me?,
) {
    /**
     * Also requires the selected card's productId to match one in availableCards via equalsId.
     */
    fun isFastPaymentActive(): Boolean {
        return isActivated && selectedCard != null && availableCards
            .firstOrNull { it.productId.equalsId(selectedCard.productId) }
            .isNotNull()
    }

    /**
     * A null me2me counts as not activated.
     */
    fun isMe2MeActivated(): Boolean {
        return isActivated && me2me?.isMe2MeActivated == true
    }

    /**
     * The salary bank must be both visible and activated.
     */
    fun isSalaryActivated(): Boolean {
        return isActivated && salaryBank.isSalaryBankVisible && salaryBank.isSalaryBankActivated
    }
}
