/*
 * Dagger module that connects the card-block feature to the app graph.
 * provideCardBlockDependencies gathers the network, OTP, navigation and database into a
 * CardBlockDependencies object. provideCardBlockApi passes that object to CardBlockComponentHolder
 * and returns the holder's CardBlockApi. The navigation object the first method consumes comes
 * from providesCardBlockNavDependencies, which wraps the shared Router.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_card_block.di.CardBlockComponentHolder
import ru.melsarel.brs2.feature_card_block.di.CardBlockDependencies
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies
import ru.melsarel.brs2.feature_card_block_api.CardBlockApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies

@Module

class CardBlockModule {

    /**
     * The accessors resolve on demand. bankNetwork() goes through NetworkComponent.get on every
     * call, and the OTP feature API is taken from its Provider only when otpVerification() is
     * invoked, not when this object is built.
     */
    @Provides
    fun provideCardBlockDependencies(
        networkDependencies: NetworkDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        cardBlockNavDependencies: CardBlockNavDependencies,
        db: DatabaseApi
    ): CardBlockDependencies = object : CardBlockDependencies {
        override fun bankNetwork(): BankNetwork = NetworkComponent.get(networkDependencies).bankRestApi()
        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
        override fun navigation(): CardBlockNavDependencies = cardBlockNavDependencies
        override fun productDetailInfoDb(): ProductDetailInfoDb = db.productDetailInfoDb
    }

    @Provides
    fun provideCardBlockApi(
        cardBlockDependencies: CardBlockDependencies
    ): CardBlockApi {
        // The holder receives the dependencies through setDependenciesIsNull before get() is
        // called. Both calls run again each time Dagger provides CardBlockApi.
        CardBlockComponentHolder.setDependenciesIsNull(cardBlockDependencies)
        return CardBlockComponentHolder.get()
    }

    @Provides
    fun providesCardBlockNavDependencies(router: Router): CardBlockNavDependencies = object : CardBlockNavDependencies {
        override val globalRouter: Router = router
    }
}
