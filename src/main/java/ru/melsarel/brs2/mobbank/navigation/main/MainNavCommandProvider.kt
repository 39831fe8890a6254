/*
 * Builds the main section's screens. Each method takes a feature API from its injected holder and
 * asks that API's starter for the screen, except OtherScreen, which builds a fragment screen
 * directly. The main, chat and vanta APIs come through Provider. The payments, events and
 * promotions APIs come through dagger.Lazy, which creates the API on its first get and returns the
 * same one afterwards.
 */
package ru.melsarel.brs2.mobbank.navigation.main

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.feature_events_api.EventsApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.feature_vanta.api.VantaApi
import ru.melsarel.brs2.mobbank.OtherFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId

class MainNavCommandProvider @Inject constructor(
    private val mainApi: Provider<MainApi>,
    private val paymentApi: Lazy<PaymentsApi>,
    private val eventsApi: Lazy<EventsApi>,
    private val promotionsApi: Lazy<PromotionsApi>,
    private val chatApi: Provider<ChatApi>,
    private val vantaApi: Provider<VantaApi>
) {

    /**
     * Defaults to NONE, and MainBottomNavigation.init passes ALL explicitly.
     */
    fun MainScreen(loadingParams: StartingLoadParamsForMainScreen = StartingLoadParamsForMainScreen.NONE): Screen = mainApi.get().starter().MainScreen(loadingParams)
    fun PaymentsScreen(productId: ProductId? = null): Screen = paymentApi.get().starter().PaymentsScreen(productId)
    fun PromotionsScreen(): Screen = promotionsApi.get().starter().PromotionsScreen()
    fun EventsScreen(): Screen = eventsApi.get().starter().EventsScreen()
    fun ChatScreen(): Screen = chatApi.get().starter().ChatScreen()
    fun VantaScreen(): Screen = vantaApi.get().starter().VantaScreen("")

    /**
     * Fixed key "OtherScreen", the same key PreloginNavCommands uses. A new OtherFragment is
     * created each time the screen is turned into a fragment.
     */
    fun OtherScreen(): Screen = FragmentScreen("OtherScreen") { OtherFragment() }

}
