/*
 * Checks that TotalBalanceViewModel shows the balance for the currency saved in preferences, with
 * both dependencies built as proxies that answer by method name.
 */
package ru.melsarel.brs2.feature_settings

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.TotalBalanceStateModel
import ru.melsarel.brs2.feature_settings.presenter.total_balance.TotalBalanceViewModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TotalBalanceViewModelTest {

    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun theTotalIsShownInTheSavedCurrency() {
        val dollars = ProductBalance(20.0, CurrencyIsoCode.USD)
        val total = TotalBalanceStateModel(
            mapOf(CurrencyIsoCode.RUB to ProductBalance(1000.0, CurrencyIsoCode.RUB), CurrencyIsoCode.USD to dollars),
            isInitialized = true
        )
        // The cache emits one state holding 1000 roubles and 20 dollars; other cache calls return
        // null.
        val balanceCache = stub<BalanceCache> { if (it == "getTotalBalancesFlow") flowOf(total) else null }
        // The saved currency is USD, and every other preference call answers true.
        val prefs = stub<PrefsManager> { if (it == "getTotalBalanceCurrency") "USD" else true }
        val viewModel = TotalBalanceViewModel(prefs, balanceCache)

        // The state may settle only after several rounds of main-looper work, so the test idles
        // and sleeps in 10 ms steps until the dollar total appears or 20 seconds pass.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.uiState.value.totalBalance != dollars && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(CurrencyIsoCode.USD, viewModel.uiState.value.currency)
        // The shown total is the USD entry itself, not the roubles or a sum.
        assertEquals(dollars, viewModel.uiState.value.totalBalance)
    }
}
