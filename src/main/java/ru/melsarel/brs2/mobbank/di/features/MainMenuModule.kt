/*
 * Wires the main-menu feature into the Dagger graph. One provider builds the navigation contract
 * from the global router and other features' screen starters. A second wraps that contract,
 * exchange rates and news into the feature's dependencies. The third hands those dependencies to
 * the feature's component holder and returns its API. Most other feature APIs arrive as Provider
 * wrappers, so each is resolved only when the menu asks for its screen or interactor.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.core_log_file.navigation.Screens
import ru.elletix.feature_sip.api.SipApi
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi
import ru.melsarel.brs2.feature_main_menu.feature.di.MainMenuComponentHolder
import ru.melsarel.brs2.feature_main_menu.feature.di.MainMenuDependencies
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies
import ru.melsarel.brs2.feature_news.news_api.NewsApi
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_settings_api.SettingsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class MainMenuModule {

    @Provides
    fun provideMainMenuApi(dependencies: MainMenuDependencies): MainMenuApi {
        // The dependencies go to the holder first, and then get() is asked for the API; the two
        // calls keep this order.
        MainMenuComponentHolder.setDependenciesIsNull(dependencies)
        return MainMenuComponentHolder.get()
    }

    @Provides
    fun provideMainMenuDependencies(
        navigationDependencies: MainMenuNavDependencies,
        exchangeRatesApi: ExchangeRatesApi,
        newsApi: Provider<NewsApi>
    ): MainMenuDependencies {
        // Every member reads a parameter captured here, so building this object resolves none of
        // the Provider-wrapped APIs.
        return object : MainMenuDependencies {
            override val navigation: MainMenuNavDependencies
                get() = navigationDependencies

            override fun exchangeRates(): ExchangeRatesApi {
                return exchangeRatesApi
            }

            override fun news(): NewsInteractor {
                // newsApi.get() runs on each call, so the news feature is looked up only when the
                // interactor is requested.
                return newsApi.get().interactor
            }
        }
    }

    @Provides
    fun provideMainMenuNavDependencies(
        router: Router,
        officesAndATMsApi: Provider<OfficesAndATMsApi>,
        newsApi: Provider<NewsApi>,
        sipApi: SipApi,
        settingsApi: Provider<SettingsApi>
    ): MainMenuNavDependencies {
        return object : MainMenuNavDependencies {

            override fun SipScreen(): Screen {
                return sipApi.starter().SipScreen()
            }

            override val globalRouter: Router
                get() = router

            override fun LogsScreen(): FragmentScreen {
                // Comes straight from the log-file module's Screens object, so it needs no
                // injected API.
                return Screens.LogsScreen()
            }

            override fun OfficesAndATMsScreen(resultListener: ((String?, String?) -> Unit)?): Screen {
                return officesAndATMsApi.get().officesAndATMsStarter().OfficesAndATMsScreen(true)
            }

            override fun NewsScreen(): Screen {
                return newsApi.get().starter().NewsScreen()
            }

            override fun SettingsScreen(): Screen {
                return settingsApi.get().starter().startSettingsScreen()
            }
        }
    }
}
