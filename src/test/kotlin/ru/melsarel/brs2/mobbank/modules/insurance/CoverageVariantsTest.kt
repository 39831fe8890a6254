/*
 * Checks that coverage amounts are picked by insurance plan and currency code, each pair having
 * its own list. A plan with no list is refused with IllegalArgumentException.
 */
package ru.melsarel.brs2.mobbank.modules.insurance

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsurancePlan
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.requestdata.CoverageVariants

class CoverageVariantsTest {

    /**
     * The lists differ per plan and currency, so a wrong pick shows up as a wrong list.
     */
    private val variants = CoverageVariants(
        onceEur = listOf(30000L, 50000L),
        onceUsd = listOf(35000L),
        multiEur = listOf(100000L),
        multiUsd = listOf(120000L)
    )

    @Test
    fun coverageListFollowsPlanAndCurrency() {
        assertEquals(listOf(30000L, 50000L), variants.getCoverageValues(InsurancePlan.ONCE, "EUR"))
        assertEquals(listOf(120000L), variants.getCoverageValues(InsurancePlan.MULTI, "USD"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownPlanIsRejected() {
        variants.getCoverageValues(InsurancePlan.UNKNOWN, "EUR")
    }
}
