/*
 * Builds the navigation screen for one portfolio company, selected by a banner id.
 */
package ru.melsarel.brs2.feature_portfolio_company.api

import com.github.terrakok.cicerone.Screen

interface PortfolioCompanyStarter {
    fun PortfolioCompanyScreen(bannerId: Int): Screen
}
