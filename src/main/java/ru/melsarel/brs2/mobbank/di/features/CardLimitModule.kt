/*
 * Dagger module that connects the card-limit feature to the app. A CardLimitDependencies object
 * exposes the bank network and navigation. provideCardLimitApi passes that object to
 * CardLimitComponentHolder and returns the holder's CardLimitApi. The navigation part only wraps
 * the shared Router.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_card_limit.di.CardLimitComponentHolder
import ru.melsarel.brs2.feature_card_limit.di.CardLimitDependencies
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies
import ru.melsarel.brs2.feature_card_limit_api.CardLimitApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies

@Module

class CardLimitModule {

    @Provides
    fun provideCardLimitDependencies(
        networkDependencies: NetworkDependencies,
        cardLimitNavDependencies: CardLimitNavDependencies
    ): CardLimitDependencies = object : CardLimitDependencies {
        // NetworkComponent.get is called with the same NetworkDependencies on every bankNetwork()
        // call, not once when the object is created.
        override fun bankNetwork(): BankNetwork = NetworkComponent.get(networkDependencies).bankRestApi()
        override fun navigation(): CardLimitNavDependencies = cardLimitNavDependencies
    }

    @Provides
    fun provideCardLimitApi(
        cardLimitDependencies: CardLimitDependencies
    ): CardLimitApi {
        // Dependencies are set on the holder first, and only then is its CardLimitApi fetched and
        // returned.
        CardLimitComponentHolder.setDependenciesIsNull(cardLimitDependencies)
        return CardLimitComponentHolder.get()
    }

    @Provides
    fun providesCardLimitNavDependencies(router: Router): CardLimitNavDependencies = object : CardLimitNavDependencies {
        override val globalRouter: Router = router
    }
}
