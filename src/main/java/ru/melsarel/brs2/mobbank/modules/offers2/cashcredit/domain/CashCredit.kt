/*
 * Holds one cash credit offer's amount and period limits, allowed period values and minimum rate,
 * and reports itself as a bank product offer with a fixed description.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain

import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer

class CashCredit(
        private val id: String,
        val title: String,
        private val description: String,
        val minAmount: Long,
        val maxAmount: Long,
        val currency: String,
        val minPeriod: Int,
        val maxPeriod: Int,
        val allowedPeriodValues: List<Int>,
        val minInterestRate: String
) : BankProductOffer {

    companion object {
        /**
         * Placeholder with empty strings, zero limits and no allowed periods.
         */
        val NULL = CashCredit("", "", "", 0, 0, "", 0, 0, emptyList(), "")
    }

    override fun getOfferDescription() = "Кредит наличными"
}
