/*
 * Builds the Cicerone screen that opens the portfolio campaign fragment for a banner.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_portfolio_company.feature.ui.PortfolioCompanyFragment

object Screens {

    /**
     * Every bannerId shares the same screen key; the id reaches only the fragment via newInstance.
     */
    fun PortfolioCompanyScreen(bannerId: Int) = FragmentScreen("PortfolioCompanyScreen") {
        PortfolioCompanyFragment.newInstance(bannerId)
    }
}
