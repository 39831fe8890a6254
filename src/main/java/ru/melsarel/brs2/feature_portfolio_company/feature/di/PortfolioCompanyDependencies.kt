/*
 * Lists what the feature needs from the host app: navigation, the bank network client and the app
 * link handler. Dagger receives these as a component dependency.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.PortfolioCompanyNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface PortfolioCompanyDependencies : BaseDependencies {
    val navigation: PortfolioCompanyNavDependencies

    fun bankRestApi() : BankNetwork
    fun appLinkHandler() : AppLinkHandler
}
