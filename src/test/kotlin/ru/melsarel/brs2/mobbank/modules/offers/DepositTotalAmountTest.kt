/*
 * Checks the total a deposit reaches after its term, both for simple interest and for
 * capitalization.
 */
package ru.melsarel.brs2.mobbank.modules.offers

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation.PayMode
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDepositRealisation.PayPeriod
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.depositcalc.PercentCalculcationFactory

class DepositTotalAmountTest {

    @Test
    fun enrollmentAddsSimpleInterestForTheDays() {
        val strategy = PercentCalculcationFactory.getStrategy(PayMode.ENROLLMENT)
        // 250 000 × 8% × 100/365 ≈ 5 479.45, added to the principal and cut to 255 479.
        assertEquals(255479L, strategy.calculateTotalAmount(250000, 100, 8.0, PayPeriod.MONTHLY))
    }

    @Test
    fun capitalizationCompoundsOnlyWholeQuarters() {
        // Each 90-day period adds 12% × 90/365 ≈ 2.959%, and 100 000 × 1.029589² ≈ 106 005.
        val strategy = PercentCalculcationFactory.getStrategy(PayMode.CAPITALIZATION)
        // 200 days hold two whole 90-day periods; the 20 days left earn nothing
        assertEquals(106005L, strategy.calculateTotalAmount(100000, 200, 12.0, PayPeriod.QUARTERLY))
    }

    @Test
    fun capitalizationUsesMonthsForOtherPeriods() {
        val strategy = PercentCalculcationFactory.getStrategy(PayMode.CAPITALIZATION)
        // The figure equals three 30-day periods, each compounding at 10% × 30/365: 100 000 ×
        // 1.0082192³ ≈ 102 486.
        assertEquals(102486L, strategy.calculateTotalAmount(100000, 95, 10.0, PayPeriod.TERMEND))
    }
}
