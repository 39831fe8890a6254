/*
 * Checks the rows addAmountAndFee appends to a detail list and the disclaimer flag it returns for
 * a paid fee, a free fee with its own text, and an unknown fee.
 */
package ru.melsarel.brs2.commons.modules.payments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

/** The amount and fee rows of an older payment's confirmation, and when the fee disclaimer goes with them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmountAndFeeDetailItemBuilderTest {

    /**
     * Each row is flattened to "title: value" with all whitespace removed, so group separators and
     * spacing in the formatted amount do not affect the comparisons.
     */
    private fun rows(fee: FeeValue, clientPays: Boolean): Pair<List<String>, Boolean> {
        val data = ArrayList<DetailItem>()
        // The rows are appended to the list passed in, and the return value is only the disclaimer
        // flag.
        val disclaimer = AmountAndFeeDetailItemBuilder.addAmountAndFee(data, "Сумма", 50_000L, "RUR", "Комиссия", fee, clientPays)
        return data.map { "${it.title}: ${it.value.toString().replace(Regex("\\s"), "")}" } to disclaimer
    }

    @Test
    fun feeRowAndDisclaimerOnlyWhenAFeeAmountIsShown() {
        val (paid, paidDisclaimer) = rows(FeeValue(15_000L, "RUR", null), true)
        assertEquals(2, paid.size)
        // 50000 in hundredths shows as 500.00. The check uses startsWith because the value may go
        // on past the number.
        assertTrue(paid[0], paid[0].startsWith("Сумма: 500.00"))
        assertTrue(paid[1], paid[1].startsWith("Комиссия: 150.00"))
        assertTrue(paidDisclaimer)

        // A zero fee that carries text shows that text with its markup removed. Since spaces are
        // stripped, "Без комиссии" is compared as "Безкомиссии".
        val (free, freeDisclaimer) = rows(FeeValue(0L, "RUR", "<b>Без комиссии</b>"), false)
        assertEquals(listOf("Комиссия: Безкомиссии"), free.drop(1))
        assertFalse(freeDisclaimer)

        // With FeeValue.NULL only the amount row is added, and no disclaimer is returned.
        val (unknown, unknownDisclaimer) = rows(FeeValue.NULL, true)
        assertEquals(1, unknown.size)
        assertFalse(unknownDisclaimer)
    }
}
