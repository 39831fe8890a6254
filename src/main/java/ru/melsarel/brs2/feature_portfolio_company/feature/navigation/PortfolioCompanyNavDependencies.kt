/*
 * Declares what the feature needs from its host for navigation: a global router and the main
 * screen.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface PortfolioCompanyNavDependencies {

    val globalRouter: Router

    fun MainScreen(): Screen
}
