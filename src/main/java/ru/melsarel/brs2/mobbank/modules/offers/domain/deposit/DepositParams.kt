/*
 * Holds an offer's amount and period limits and its allowed pay options; the check methods test
 * entered values against these limits.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.deposit

open class DepositParams(
    private val currency: String,
    val minAmount: Long,
    val maxAmount: Long,
    val minPeriod: Int,
    val maxPeriod: Int,
    val fixedPeriods: List<Int>,
    val payModes: List<MobileDepositRealisation.PayMode>,
    val payPeriods: List<MobileDepositRealisation.PayPeriod>
) {
    open fun isValid() : Boolean {
        return (payModes.isNotEmpty() && payPeriods.isNotEmpty())
    }

    val defaultAmount: Long
        get() = minAmount

    fun isAmountValid(amount: Long?): Boolean {
        // Both bounds are inclusive: with min 1000 and max 5000, 1000 and 5000 pass, while 999 and
        // null fail.
        return (amount != null && amount >= minAmount && amount <= maxAmount)
    }

    fun isPeriodValid(period: Int?): Boolean {
        if(period != null) {
            // A non-empty fixed list overrides the range: with periods [91, 181], 120 fails even
            // when it lies inside minPeriod..maxPeriod.
            if (fixedPeriods.isNotEmpty()) {
                return fixedPeriods.contains(period)
            } else {
                return (period in minPeriod..maxPeriod)
            }
        }
        return  false
    }

    companion object {
        /**
         * Placeholder with zero limits whose isValid always returns false.
         */
        val NULL = object : DepositParams(
            "",
            0,
            0,
            0,
            0,
            listOf(),
            listOf(),
            listOf()
        ) {
            override fun isValid(): Boolean {
                return false
            }
        }
    }
}
