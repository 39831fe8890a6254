/*
 * Publishes the portfolio company feature to other modules, exposing only its screen starter.
 */
package ru.melsarel.brs2.feature_portfolio_company.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface PortfolioCompanyApi: BaseAPI {
    fun starter(): PortfolioCompanyStarter
}
