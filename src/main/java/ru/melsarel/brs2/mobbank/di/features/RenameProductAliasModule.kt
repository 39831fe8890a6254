/*
 * Plugs the rename-product-alias feature into Dagger with the same three-step chain. Navigation
 * dependencies come from the global router and the main-screen command provider. The feature
 * dependencies add the bank REST client, and the feature API is taken from its component holder
 * after those dependencies are handed over. Nothing in this file is wrapped in a Provider, so
 * NetworkApi and the navigation object are resolved as soon as the dependencies are provided.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.feature_rename_product_alias.feature.di.RenameProductAliasComponentHolder
import ru.melsarel.brs2.feature_rename_product_alias.feature.di.RenameProductAliasDependencies
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class RenameProductAliasModule {

    @Provides
    fun provideRenameProductAliasApi(dependencies: RenameProductAliasDependencies): RenameProductAliasApi {
        RenameProductAliasComponentHolder.setDependenciesIsNull(dependencies)
        return RenameProductAliasComponentHolder.get()
    }

    @Provides
    fun provideRenameProductAliasDependencies(
        network: NetworkApi,
        navDependencies: RenameProductAliasNavDependencies
    ): RenameProductAliasDependencies {
        // Here navigation() is a function that returns the navigation object captured at
        // construction. bankRestApi() queries NetworkApi on every call.
        return object : RenameProductAliasDependencies {
            override fun bankRestApi(): BankNetwork = network.bankRestApi()
            override fun navigation(): RenameProductAliasNavDependencies = navDependencies
        }
    }

    @Provides
    fun provideRenameProductAliasNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider
    ): RenameProductAliasNavDependencies {
        return object : RenameProductAliasNavDependencies {
            override fun getGlobalRouter(): Router = router
            /**
             * Going back to main asks for StartingLoadParamsForMainScreen.MAIN_PRODUCTS, whereas
             * the refinance module's clear-data route asks for ALL.
             */
            override fun MainScreen(): Screen = mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.MAIN_PRODUCTS)
        }
    }
}
