/*
 * Builds the prelogin and main bottom-navigation objects, each pairing the shared Router with a
 * command object that holds feature APIs. The APIs are passed as Provider or dagger.Lazy rather
 * than as instances, so no feature API is resolved while these objects are built. A Provider
 * resolves its binding on every get(), while a Lazy resolves it on the first get() and returns
 * that same value afterwards.
 */
package ru.melsarel.brs2.mobbank.di.navigation

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.feature_events_api.EventsApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.feature_vanta.api.VantaApi
import ru.melsarel.brs2.mobbank.navigation.main.MainBottomNavigation
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginBottomNavigation
import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginNavCommands
import ru.melsarel.brs2.sign_api.SignApi

@Module
class BottomNavigationModule{

    @Provides
    internal fun providePreloginBottomNavigation(
        router: Router,
        preloginNavCommands: PreloginNavCommands,
    ): PreloginBottomNavigation {
        return PreloginBottomNavigation(router, preloginNavCommands)
    }

    @Provides
    internal fun provideMainBottomNavigation(
        router: Router,
        mainNavCommandProvider: dagger.Lazy<MainNavCommandProvider>,
    ): MainBottomNavigation {
        return MainBottomNavigation(router, mainNavCommandProvider)
    }

    @Provides
    fun providePreloginNavCommands(signApi: Provider<SignApi>): PreloginNavCommands {
        return PreloginNavCommands(signApi)
    }

    @Provides
    fun provideMainNavCommandProvider(
        mainApi: Provider<MainApi>,
        paymentsApi: dagger.Lazy<PaymentsApi>,
        eventsApi: dagger.Lazy<EventsApi>,
        promotionsApi: dagger.Lazy<PromotionsApi>,
        chatApi: Provider<ChatApi>,
        vantaApi: Provider<VantaApi>
    ): MainNavCommandProvider {
        // Main, chat and Vanta stay as Providers and are resolved anew on each get(), while
        // payments, events and promotions use Lazy and keep their first value.
        return MainNavCommandProvider(mainApi, paymentsApi, eventsApi, promotionsApi, chatApi, vantaApi)
    }
}
