/*
 * Binds the feature's interfaces to their implementations so Dagger can inject the repository and
 * the starter by interface type.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyStarter
import ru.melsarel.brs2.feature_portfolio_company.feature.domain.PortfolioCompanyRepository
import ru.melsarel.brs2.feature_portfolio_company.feature.repository.PortfolioCompanyRepositoryImpl
import ru.melsarel.brs2.feature_portfolio_company.feature.starter.PortfolioCompanyStarterImpl

@Module
internal abstract class PortfolioCompanyModule {

    /**
     * Scoped to the component, so every injection of the repository within one component gets a
     * single shared instance.
     */
    @Binds
    @PortfolioCompanyScope
    abstract fun bindRepository(portfolioCompanyRepositoryImpl: PortfolioCompanyRepositoryImpl): PortfolioCompanyRepository

    /**
     * Also scoped, so repeated get().starter() calls on one component return the same starter.
     */
    @Binds
    @PortfolioCompanyScope
    abstract fun bindStarter(starterImpl: PortfolioCompanyStarterImpl): PortfolioCompanyStarter
}
