/*
 * Tests ExchangeRatesMapper and ExchangeRatesViewModel. The mapper is fed raw rate rows and must
 * build one card per currency from its sale and buy rows. The rows may be quoted against RUB with
 * type RATE_FOR_DBS (the helper's defaults). Rows with another base or type are ignored, and the
 * whole result becomes null if a currency lacks either rate. The view model is checked by building
 * it over a fake repository and polling until it leaves Loading.
 */
package ru.melsarel.brs2.feature_exchange_rates

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_exchange_rates.data.ExchangeRatesMapper
import ru.melsarel.brs2.feature_exchange_rates.domain.ExchangeRatesRepository
import ru.melsarel.brs2.feature_exchange_rates.domain.LoadExchangeRatesUseCase
import ru.melsarel.brs2.feature_exchange_rates.domain.model.Currency
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.feature_exchange_rates.presentation.ExchangeRatesViewModel
import ru.melsarel.brs2.feature_exchange_rates.presentation.model.ExchangeRatesState
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.exchangerates.ResponseExchangeRates
import ru.melsarel.brs2.rest_api.utils.ApiException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExchangeRatesTest {

    /**
     * The defaults are DOWN direction, RUB base and RATE_FOR_DBS type. Tests override only what a
     * case needs. Arguments are passed to ResponseExchangeRates in the order value, base, code,
     * type, operation, direction.
     */
    private fun rate(code: String, oper: String, value: Double, direction: String = "DOWN", base: String = "RUB", type: String = "RATE_FOR_DBS") =
        ResponseExchangeRates(value, base, code, type, oper, direction)

    /**
     * A sale row and a buy row for each of three currencies. Only USD sale and EUR buy are marked
     * UP.
     */
    private val allThree = listOf(
        rate("USD", "OP_SALE", 91.5, "UP"), rate("USD", "OP_BUY", 88.25),
        rate("EUR", "OP_SALE", 99.0), rate("EUR", "OP_BUY", 95.0, "UP"),
        rate("CNY", "OP_SALE", 12.75), rate("CNY", "OP_BUY", 12.1),
    )

    @Test
    fun ratesOfTheBankAgainstRoubleMakeTheThreeCards() {
        // Two extra USD sale rows, at 500 with a EUR base and at 600 with the cash rate type, are
        // added alongside the valid 91.5. The startsWith("91") check below shows neither of them
        // replaced it.
        val rates = ExchangeRatesMapper().mapDtoToExchangeRate(
            allThree + rate("USD", "OP_SALE", 500.0, base = "EUR") + rate("USD", "OP_SALE", 600.0, type = "RATE_FOR_CASH")
        )!!
        val usd = rates.currencies.filterIsInstance<Currency.USD>().single()
        // Rates quoted against another currency or of another rate type are left out.
        assertTrue(usd.saleRate.startsWith("91"))
        assertTrue(usd.isSaleRateGrow)
        assertTrue(usd.buyRate.startsWith("88"))
        // USD buy has the default DOWN direction, so its grow flag is false.
        assertEquals(false, usd.isBuyRateGrow)
        val eur = rates.currencies.filterIsInstance<Currency.EUR>().single()
        assertTrue(eur.isBuyRateGrow)
        assertEquals(3, rates.currencies.size)
    }

    @Test
    fun aCurrencyWithoutBothRatesLeavesNoCards() {
        // Only the CNY buy row is removed. The expected null shows that one incomplete currency
        // empties the whole result, not just the CNY card.
        val withoutCnyBuy = allThree.filterNot { it.quoteCurrencyCode == "CNY" && it.typeOper == "OP_BUY" }
        assertNull(ExchangeRatesMapper().mapDtoToExchangeRate(withoutCnyBuy))
    }

    @Test
    fun screenShowsLoadedRatesOrTheError() {
        val loaded = ExchangeRates("1 января 2026", "10:00", emptyList())
        assertEquals(ExchangeRatesState.Success(loaded), stateFor(RequestResult.Success(loaded)))
        val error = ApiException().apply { errorStr = "нет связи" }
        assertEquals(ExchangeRatesState.Error("нет связи"), stateFor(RequestResult.Failure(error)))
    }

    /**
     * The view model is expected to start loading on construction, since no load call is made. The
     * loop drains the main looper every 10 ms while the state is Loading, giving up after 20 s. It
     * returns whatever state was reached.
     */
    private fun stateFor(result: RequestResult<ExchangeRates>): ExchangeRatesState {
        val repository = object : ExchangeRatesRepository {
            override suspend fun getExchangeRates() = result
        }
        val viewModel = ExchangeRatesViewModel(LoadExchangeRatesUseCase(repository))
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.exchangeRates.value == ExchangeRatesState.Loading && System.currentTimeMillis() < deadline) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return viewModel.exchangeRates.value
    }
}
