package ru.elletix.feature_credit_payment.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Screens of the loan repayment feature (from a card or account to a credit).
 */
interface CreditPaymentStarter {
    /**
     * Repayment of the given credit; with null the screen opens without a chosen credit.
     */
    fun CreditPaymentScreen(credit: ProductId?): Screen

    /**
     * Repayment with any of its fields prefilled: the credit by contract id, the amount and its
     * currency, the source product, a template, or a regular (scheduled) repayment.
     */
    fun CreditPaymentScreen(
        creditContractId: Int? = null,
        amount: Double? = null,
        currency: CurrencyIsoCode? = null,
        sourceProductId: ProductId? = null,
        templateId: Int? = null,
        isRegular: Boolean = false
    ): Screen
}
