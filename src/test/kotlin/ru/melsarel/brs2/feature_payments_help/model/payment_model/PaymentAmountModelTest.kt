/*
 * Tests the error text PaymentAmountModel gives for an amount: the day limit, which counts the
 * amount plus the fee, is checked before the minimum amount.
 */
package ru.melsarel.brs2.feature_payments_help.model.payment_model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.toMoneyStringAutoInt

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentAmountModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds the model in rubles with no selected source and resolves its error text to a string;
     * null means the amount passes.
     */
    private fun errorOf(amount: Double, fee: Double, remainingLimit: Double, minAmount: Double) =
        PaymentAmountModel(
            amount = ProductBalance(amount, CurrencyIsoCode.RUB),
            feeAmount = ProductBalance(fee, CurrencyIsoCode.RUB),
            remainingLimit = remainingLimit,
            minAmount = minAmount,
        ).getAmountErrorText(context, selectedSource = null)?.getString(context)

    /**
     * Worked numbers: 900 + 150 = 1050 is over 1000, so the day limit error is returned even
     * though 900 is under 950. With a fee of 50, 900 + 50 = 950 is not over 1000, so the minimum
     * error appears with 950 formatted by toMoneyStringAutoInt. The two expected texts come from
     * different resource modules.
     */
    @Test
    fun amountWithCommissionOverTheDayLimitIsRefusedBeforeTheMinimumCheck() {
        // 900 + 150 commission exceeds the 1000 left today, even though 900 is also under the
        // minimum: the day limit wins.
        assertEquals(
            context.getString(R.string.day_limit_error_short),
            errorOf(amount = 900.0, fee = 150.0, remainingLimit = 1000.0, minAmount = 950.0)
        )
        // Within the limit, the same amount under the minimum gets the minimum error instead.
        assertEquals(
            context.getString(ru.melsarel.brs2.utils.R.string.amount_min_error, 950.0.toMoneyStringAutoInt()),
            errorOf(amount = 900.0, fee = 50.0, remainingLimit = 1000.0, minAmount = 950.0)
        )
    }
}
