/*
 * Checks the bottom main menu view model under Robolectric: loading exchange rates, the unread
 * news count, and opening settings. exchangeRates wraps a fixed RequestResult in an API whose
 * interactor returns it, and the news interactor always reports 3 unread items. Only the settings
 * screen can be built, as the marker class Settings, so a forward to it can be found by its type.
 * The await helper waits for the rates state to leave Loading.
 */
package ru.melsarel.brs2.feature_main_menu

import android.app.Application
import android.os.Looper
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesInteractor
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesStarter
import ru.melsarel.brs2.feature_exchange_rates.domain.model.Currency
import ru.melsarel.brs2.feature_exchange_rates.domain.model.ExchangeRates
import ru.melsarel.brs2.feature_exchange_rates.presentation.model.ExchangeRatesState
import ru.melsarel.brs2.feature_main_menu.feature.domain.ExchangeRatesUseCase
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies
import ru.melsarel.brs2.feature_main_menu.feature.presenter.BottomMainMenuViewModel
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomMainMenuViewModelTest {

    /**
     * One USD entry with buy and sell values is enough for the success state to be compared as a
     * whole.
     */
    private val rates = ExchangeRates("13.12.2026", "10:00", listOf(Currency.USD("92.10", true, "90.40", false)))

    /**
     * starter throws, so these tests only reach the interactor.
     */
    private fun exchangeRates(result: RequestResult<ExchangeRates>) = object : ExchangeRatesApi {
        override fun starter(): ExchangeRatesStarter = error("not used")
        override val interactor = object : ExchangeRatesInteractor {
            override suspend fun getExchangeRates() = result
        }
    }

    /**
     * getNews throws, so the menu may only ask for the unread count, which is 3.
     */
    private val news = object : NewsInteractor {
        override suspend fun getNews(): NewsResult = error("not used")
        override suspend fun getUnreadNewsCount() = 3
    }

    /**
     * Marker screen, so the test can pick its forward out of all applied commands by type check.
     */
    private class Settings : FragmentScreen {
        override fun createFragment(factory: androidx.fragment.app.FragmentFactory): Fragment = Fragment()
    }

    /**
     * Only SettingsScreen returns a screen; every other factory throws.
     */
    private fun navigation(router: Router) = object : MainMenuNavDependencies {
        override val globalRouter = router
        override fun OfficesAndATMsScreen(resultListener: ((String?, String?) -> Unit)?): Screen = error("not used")
        override fun NewsScreen(): Screen = error("not used")
        override fun LogsScreen(): Screen = error("not used")
        override fun SettingsScreen(): Screen = Settings()
        override fun SipScreen(): Screen = error("not used")
    }

    /**
     * Polls until the state is no longer Loading, or for at most 20 s, running the main looper
     * between checks. A final run of the looper delivers any update still queued. It returns the
     * state without throwing, so a timeout shows up as a failed assertion.
     */
    private fun BottomMainMenuViewModel.await(): ExchangeRatesState {
        val deadline = System.currentTimeMillis() + 20_000
        while (exchangeRates.value is ExchangeRatesState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return exchangeRates.value
    }

    @Test
    fun menuShowsTheRatesAndUnreadNewsAndOpensSettings() {
        // A router is passed in explicitly and a navigator is attached, so the commands it issues
        // are recorded.
        val cicerone = Cicerone.create(Router())
        val applied = mutableListOf<Command>()
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { applied.addAll(commands) }
        })
        val viewModel = BottomMainMenuViewModel(
            ExchangeRatesUseCase(exchangeRates(RequestResult.Success(rates))), news, navigation(cicerone.router)
        )

        // A successful result must become Success holding the same rates, and the unread count
        // must be 3.
        assertEquals(ExchangeRatesState.Success(rates), viewModel.await())
        assertEquals(3, viewModel.unreadNewsCount.value)

        viewModel.openSettings()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one forward to the settings screen is expected. filterIsInstance ignores
        // commands of any other type.
        assertEquals(1, applied.filterIsInstance<Forward>().count { it.screen is Settings })
    }

    @Test
    fun failedRatesLoadShowsTheServerMessage() {
        // The router here has no navigator, because this test only checks the rates state.
        val viewModel = BottomMainMenuViewModel(
            ExchangeRatesUseCase(exchangeRates(RequestResult.Failure(ApiException("Сервис недоступен")))),
            news, navigation(Router())
        )
        // A failure carrying an ApiException must become Error with the same message text.
        assertEquals(ExchangeRatesState.Error("Сервис недоступен"), viewModel.await())
    }
}
