/*
 * Checks CardOperationsLimit.validateForEditingLimit, which returns the error messages for the
 * limit being edited and an empty list when it fits the others.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules the older card limit screen stands on: a new limit is checked against the others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OldProductsRulesTest {

    /**
     * Builds a limit of the given type, with its amount set through setAmount.
     */
    private fun limit(type: LimitType, amount: Long) = CardLimit(type).apply { setAmount(amount) }

    @Test
    fun dailyLimitAboveMonthlyIsRejected() {
        val limits = CardOperationsLimit().apply {
            dailyCashingLimit = limit(LimitType.DAILY_CASHING_LIMIT, 50_000)
            monthlyCashingLimit = limit(LimitType.MONTHLY_CASHING_LIMIT, 30_000)
        }
        // A daily cashing limit of 50,000 against a monthly one of 30,000 gives exactly one
        // message.
        assertEquals(
            listOf("Дневной расходный лимит на получение наличных не может превышать Месячный расходный лимит на получение наличных"),
            limits.validateForEditingLimit(LimitType.DAILY_CASHING_LIMIT)
        )
    }

    @Test
    fun spendingLimitBelowAnotherLimitIsRejected() {
        val limits = CardOperationsLimit().apply {
            dailySpendingLimit = limit(LimitType.DAILY_SPENDING_LIMIT, 10_000)
            dailyInternetLimit = limit(LimitType.DAILY_INTERNET_LIMIT, 20_000)
        }
        // A spending limit of 10,000 below an internet limit of 20,000 is rejected.
        assertEquals(
            listOf("Лимит на все расходные операции не может быть меньше любого из установленных лимитов"),
            limits.validateForEditingLimit(LimitType.DAILY_SPENDING_LIMIT)
        )
        // With the internet limit lowered to 5,000, the spending limit of 10,000 is no longer
        // below any other limit, so the list is empty.
        limits.dailyInternetLimit = limit(LimitType.DAILY_INTERNET_LIMIT, 5_000)
        assertTrue(limits.validateForEditingLimit(LimitType.DAILY_SPENDING_LIMIT).isEmpty())
    }
}
