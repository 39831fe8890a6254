/*
 * Checks getCurrentRate against three rate bands, the first of them a zero band. Amounts inside a
 * band get that band's rate as a string. A zero amount gets the smallest non-zero rate rather than
 * the zero band's 0.0.
 */
package ru.melsarel.brs2.feature_open_product_account

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_open_product_account.domain.model.RateModel
import ru.melsarel.brs2.feature_open_product_account.presentation.util.getCurrentRate
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavingAccountRateTest {

    /**
     * The bands run 0..0 at 0.0, 1..100 000 at 8.0 and 100 000.01..1 000 000 at 10.5.
     */
    private val rates = listOf(
        RateModel(0.0, 0.0, 0.0),
        RateModel(1.0, 100_000.0, 8.0),
        RateModel(100_000.01, 1_000_000.0, 10.5),
    )

    private fun rub(amount: Double) = ProductBalance(amount, CurrencyIsoCode.RUB)

    @Test
    fun savingsRateComesFromTheRangeHoldingTheAmount() {
        // 100 000.0 is the top of the second band, so it still gets 8.0; 500 000.0 falls in the
        // third band and gets 10.5.
        assertEquals("8.0", rates.getCurrentRate(rub(100_000.0)))
        assertEquals("10.5", rates.getCurrentRate(rub(500_000.0)))
    }

    @Test
    fun zeroAmountShowsTheSmallestNonZeroRate() {
        // 0.0 falls inside the first band, whose rate is 0.0, yet the expected result is 8.0, the
        // lowest non-zero rate.
        assertEquals("8.0", rates.getCurrentRate(rub(0.0)))
    }
}
