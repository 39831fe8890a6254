/*
 * Puts the feature's view model into a Dagger map keyed by its class and binds the shared factory.
 * This lets a ViewModelProvider create PortfolioCompanyViewModel with injected constructor
 * arguments.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_portfolio_company.feature.presenter.PortfolioCompanyViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class PortfolioCompanyViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PortfolioCompanyViewModel::class)
    internal abstract fun bindPortfolioCompanyViewModel(portfolioCompanyViewModel: PortfolioCompanyViewModel): ViewModel

    /**
     * Scoped, so one factory instance serves the whole component.
     */
    @Binds
    @PortfolioCompanyScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
