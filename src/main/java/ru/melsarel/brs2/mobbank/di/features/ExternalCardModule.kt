/*
 * Connects the add external card feature to the app's Dagger graph. The navigation adapter only
 * exposes the global router and a route back to the main screen. The dependency object adds bank
 * network access and an NFC reader. provideApi gives those dependencies to
 * ExternalCardComponentHolder and then returns the Api it holds.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_nfc_api.NfcApi
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureAddExternalCard.di.ExternalCardComponentHolder
import ru.melsarel.brs2.featureAddExternalCard.di.ExternalCardDependencies
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
internal class ExternalCardModule {

    @Provides
    fun provideApi(dependencies: ExternalCardDependencies): ExternalCardApi {
        // The dependencies go to the holder first and the Api is read afterwards. Both steps run
        // on every unscoped request.
        ExternalCardComponentHolder.setDependenciesIsNull(dependencies)
        return ExternalCardComponentHolder.get()
    }

    @Provides
    fun provideDependencies(
        networkApi: NetworkApi,
        navigation: ExternalCardNavDependencies,
        nfcApi: Provider<NfcApi>,
    ): ExternalCardDependencies {
        return object : ExternalCardDependencies {
            /**
             * Calls networkApi on every call rather than caching the result.
             */
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

            override fun navigation(): ExternalCardNavDependencies = navigation

            /**
             * NfcApi is pulled from its Provider only when nfcReader() is called, so nothing
             * NFC-related is resolved while the dependencies are being built.
             */
            override fun nfcReader(): NfcReader = nfcApi.get().nfcReader()
        }
    }

    @Provides
    fun provideNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider
    ): ExternalCardNavDependencies {
        return object : ExternalCardNavDependencies {
            override fun getGlobalRouter(): Router = router

            /**
             * Leaving the flow opens the main screen with MAIN_PRODUCTS as its starting load
             * parameter.
             */
            override fun MainScreen(): Screen =
                mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.MAIN_PRODUCTS)
        }
    }
}
