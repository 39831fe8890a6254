/*
 * Connects the portfolio-company feature to the app graph. A navigation adapter built from the
 * global router and main-screen commands is passed into the dependency adapter. The component
 * holder then takes that adapter and returns the feature API. Network access is delegated to
 * NetworkApi, and app links are fetched lazily through a Provider.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi
import ru.melsarel.brs2.feature_portfolio_company.feature.di.PortfolioCompanyComponentHolder
import ru.melsarel.brs2.feature_portfolio_company.feature.di.PortfolioCompanyDependencies
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
internal class PortfolioCompanyModule {

    @Provides
    fun providePortfolioCompanyApi(dependencies: PortfolioCompanyDependencies): PortfolioCompanyApi {
        // Dependencies reach the holder first, so the following get() has them available.
        PortfolioCompanyComponentHolder.setDependenciesIsNull(dependencies)
        return PortfolioCompanyComponentHolder.get()
    }

    @Provides
    fun providePortfolioCompanyDependencies(
        networkApi: NetworkApi,
        navigation: PortfolioCompanyNavDependencies,
        appLinksApi: Provider<AppLinksApi>,
    ): PortfolioCompanyDependencies = object : PortfolioCompanyDependencies {
        // Delegates to NetworkApi on each call instead of storing a client in this adapter.
        override fun bankRestApi(): BankNetwork =
            networkApi.bankRestApi()
        // Stored once when the adapter is created, unlike the function members, which delegate on
        // every call.
        override val navigation: PortfolioCompanyNavDependencies = navigation

        // AppLinksApi is resolved only when a handler is requested, not when the adapter is built.
        override fun appLinkHandler(): AppLinkHandler =
            appLinksApi.get().appLinkHandler()
    }

    @Provides
    fun providePortfolioCompanyNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
    ): PortfolioCompanyNavDependencies =
        object : PortfolioCompanyNavDependencies {
            override val globalRouter: Router = router

            override fun MainScreen(): Screen {
                // Always requests the main screen with StartingLoadParamsForMainScreen.ALL; the
                // command provider here is injected directly rather than through Provider.
                return mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.ALL)
            }
        }
}
