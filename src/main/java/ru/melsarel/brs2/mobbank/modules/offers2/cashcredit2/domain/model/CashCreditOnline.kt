/*
 * Domain model of an online cash-credit offer, holding amount and period bounds, allowed periods,
 * rate, target product and optional suggested values.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.TargetProductInfo

data class CashCreditOnline(
    private val id: String,
    private val title: String,
    private val description: String,
    var minAmount: Long,
    var maxAmount: Long,
    val currency: String,
    var minPeriod: Int,
    var maxPeriod: Int,
    val periodVariants: ArrayList<Int>,
    val minInterestRate: Float,
    val targetProductInfo: TargetProductInfo,
    val email: String,
    val suggestedAmount: Long?,
    val suggestedPeriod: Int?
) {

    companion object {
        private val NULL = CashCreditOnline(
            id = "-1",
            title = "",
            description = "",
            minAmount = 0,
            maxAmount = 0,
            currency = "RUR",
            minPeriod = 0,
            maxPeriod = 0,
            periodVariants = arrayListOf(),
            minInterestRate = 0f,
            email = "",
            targetProductInfo = TargetProductInfo.NULL,
            suggestedAmount = null,
            suggestedPeriod = null
        )
    }
}
