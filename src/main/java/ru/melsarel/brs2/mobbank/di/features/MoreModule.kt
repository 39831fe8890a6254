/*
 * Wires the "More" feature into the Dagger graph. provideMoreNavigationDependencies maps each
 * navigation call to a Screen from another feature's starter. provideFeatureMoreDependencies
 * bundles that with news, exchange rates and the session manager. provideFeatureMoreApi registers
 * the bundle with FeatureMoreComponentHolder and returns its API. News, exchange rates, offices
 * and chat are injected directly and so resolved when these objects are built, while events, main
 * menu, SIP and settings come through Provider and are resolved only when their screen is
 * requested.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_sip.api.SipApi
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi
import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.feature_events_api.EventsApi
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi
import ru.melsarel.brs2.feature_more.di.FeatureMoreComponentHolder
import ru.melsarel.brs2.feature_more.di.FeatureMoreDependencies
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies
import ru.melsarel.brs2.feature_more_api.FeatureMoreApi
import ru.melsarel.brs2.feature_news.news_api.NewsApi
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_settings_api.SettingsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

import com.github.terrakok.cicerone.Screen

@Module
class MoreModule {
    /**
     * setDependenciesIsNull is called with the bundle before get(), so the holder has received it
     * when the API is asked for.
     */
    @Provides
    fun provideFeatureMoreApi(
        dependencies: FeatureMoreDependencies
    ): FeatureMoreApi {
        FeatureMoreComponentHolder.setDependenciesIsNull(dependencies)
        return FeatureMoreComponentHolder.get()
    }

    /**
     * exchangeRatesApi, newsApi and navigationDependencies are captured as fixed properties when
     * the object is built, whereas sessionManager() asks sessionApi again on every call.
     */
    @Provides
    fun provideFeatureMoreDependencies(
        newsApi: NewsApi,
        exchangeRatesApi: ExchangeRatesApi,
        sessionApi: SessionApi,
        navigationDependencies: MoreNavigationDependencies,
    ): FeatureMoreDependencies {
        return object : FeatureMoreDependencies {
            override val exchangeRatesApi: ExchangeRatesApi = exchangeRatesApi
            override val newsApi: NewsApi = newsApi
            override fun sessionManager(): SessionManager {
                return sessionApi.sessionManager()
            }
            override val navCommandProvider: MoreNavigationDependencies = navigationDependencies
        }
    }

    @Provides
    fun provideMoreNavigationDependencies(
        router: Router,
        eventsApi: Provider<EventsApi>,
        exchangeRatesApi: ExchangeRatesApi,
        officesAndATMsApi: OfficesAndATMsApi,
        newsApi: NewsApi,
        mainMenuApi: Provider<MainMenuApi>,
        chatApi: ChatApi,
        sipApi: Provider<SipApi>,
        settingsApi: Provider<SettingsApi>,
    ): MoreNavigationDependencies {
        // Each method asks the relevant feature's starter for a Screen on every call. globalRouter
        // is the injected Router, the same type MobilePaymentModule hands to its feature.
        return object : MoreNavigationDependencies {
            override val globalRouter: Router = router
            override fun OfficesAndATMsScreen(resultListener: ((String, String) -> Unit)?): Screen {
                return officesAndATMsApi.officesAndATMsStarter().OfficesAndATMsScreen(true)
            }
            override fun SipScreen(): Screen {
                return sipApi.get().starter().SipScreen()
            }

            override fun ChatScreen(): Screen {
                return chatApi.starter().ChatScreen()
            }

            override fun ExchangeScreen(): Screen {
                return exchangeRatesApi.starter().ExchangeScreen()
            }

            override fun SettingsScreen(): Screen {
                return settingsApi.get().starter().startSettingsScreen()
            }

            override fun EventsScreen(): Screen {
                return eventsApi.get().starter().EventsScreen()
            }

            override fun NewsScreen(): Screen {
                return newsApi.starter().NewsScreen()
            }

            /**
             * The main menu API is looked up through its Provider only at this point, and its
             * starter yields a BottomSheetScreen instead of a plain Screen.
             */
            override fun BottomMainMenuScreen(): BottomSheetScreen {
                return mainMenuApi.get().starter().BottomMainMenuScreen()
            }
        }
    }
}
