/*
 * Gives other modules the portfolio-company screen through the PortfolioCompanyStarter interface,
 * building the Cicerone navigation Screen from a banner id passed through unchanged.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyStarter
import ru.melsarel.brs2.feature_portfolio_company.feature.navigation.Screens

class PortfolioCompanyStarterImpl @Inject constructor(

) : PortfolioCompanyStarter {
    override fun PortfolioCompanyScreen(bannerId: Int): Screen {
        return Screens.PortfolioCompanyScreen(bannerId)
    }
}
