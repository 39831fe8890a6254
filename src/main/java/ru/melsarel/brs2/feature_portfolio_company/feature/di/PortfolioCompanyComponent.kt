/*
 * Assembles the portfolio company Dagger graph from the repository and starter bindings, the view
 * model bindings and externally supplied dependencies. Because the component itself extends
 * PortfolioCompanyApi, outside callers receive it directly as that API.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi
import ru.melsarel.brs2.feature_portfolio_company.feature.ui.PortfolioCompanyFragment

@PortfolioCompanyScope
@Component(
    modules = [
        PortfolioCompanyModule::class,
        PortfolioCompanyViewModelModule::class
    ],
    dependencies = [PortfolioCompanyDependencies::class]
)
interface PortfolioCompanyComponent : PortfolioCompanyApi {

    /**
     * Fills the fragment's injected fields from this graph, including the scoped view model
     * factory.
     */
    fun inject(fragment: PortfolioCompanyFragment)

    companion object {

        // Builds a new component on every call. The holder passes this function to its delegate as
        // the factory.
        fun initAndGet(dependencies: PortfolioCompanyDependencies): PortfolioCompanyComponent =
            DaggerPortfolioCompanyComponent.builder()
                .portfolioCompanyDependencies(dependencies)
                .build()
    }
}
