/*
 * Checks that a sub-promotion reports its parent's free slots: the parent allows 3, two of its
 * three children are activated, so the count is 3 − 2 = 1.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class LoyaltyPromotionTest {

    /**
     * Positional constructor; max fills the slot limit, and promotions the children.
     */
    private fun promotion(code: String, isActivated: Boolean, max: Int = 0, promotions: List<LoyaltyPromotion> = emptyList()) =
        LoyaltyPromotion(
            code, code, "", null, true, isActivated, null, null, null, null, null, max, null, null, "", "",
            promotions, null, LoyaltyPromotionBonusConstraints(0, 0, Date(0), Date(0)), null, null, null, null, null
        )

    @Test
    fun subPromotionReportsParentsRemainingSlots() {
        val children = listOf(promotion("a", true), promotion("b", true), promotion("c", false))
        val parent = promotion("p", false, max = 3, promotions = children)
        // Each child gets its parent by assignment, and the count is read through that link.
        children.forEach { it.parent = parent }

        assertEquals(1, children[2].getAvailablePromotionsCount())
    }
}
