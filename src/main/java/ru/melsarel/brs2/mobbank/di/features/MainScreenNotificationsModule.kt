/*
 * Supplies the main-screen notifications feature to Dagger. The navigation contract exposes only
 * the global router. The dependencies object combines it with the bank REST client and a lazily
 * resolved app-link handler. The API provider registers those dependencies with the feature's
 * component holder before asking it for the API.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi
import ru.elletix.mobbank.feature_main_screen_notifications.feature.di.MainScreenNotificationsComponentHolder
import ru.elletix.mobbank.feature_main_screen_notifications.feature.di.MainScreenNotificationsDependencies
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.MainScreenNotificationsNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class MainScreenNotificationsModule {

    @Provides
    fun provideMainScreenNotificationsApi(dependencies: MainScreenNotificationsDependencies): MainScreenNotificationsApi {
        // As in the other feature modules, the holder gets the dependencies first, and then get()
        // returns the API.
        MainScreenNotificationsComponentHolder.setDependenciesIsNull(dependencies)
        return MainScreenNotificationsComponentHolder.get()
    }

    @Provides
    fun provideMainScreenNotificationsDependencies(
        networkApi: NetworkApi,
        appLinksApi: Provider<AppLinksApi>,
        navigation: MainScreenNotificationsNavDependencies
    ): MainScreenNotificationsDependencies {
        // Captured under another name so the property below does not read itself
        val navigationDependencies = navigation
        return object : MainScreenNotificationsDependencies {

            override val navigation: MainScreenNotificationsNavDependencies
                get() = navigationDependencies

            override fun appLinkHandler(): AppLinkHandler {
                // AppLinksApi comes through a Provider, so it is resolved each time a handler is
                // requested rather than when this object is built.
                return appLinksApi.get().appLinkHandler()
            }

            override fun bankRestApi(): BankNetwork {
                // Delegates to the injected NetworkApi on every call, without holding its own
                // copy.
                return networkApi.bankRestApi()
            }
        }
    }

    @Provides
    fun provideMainScreenNotificationsNavDependencies(
        router: Router
    ): MainScreenNotificationsNavDependencies {
        return object : MainScreenNotificationsNavDependencies {
            override val globalRouter: Router
                get() = router
        }
    }

}
