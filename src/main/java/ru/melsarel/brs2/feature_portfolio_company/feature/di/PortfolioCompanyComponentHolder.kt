/*
 * Gives the app one access point for the portfolio company component. Creation goes through
 * ComponentHolderDelegate, which is given initAndGet as its factory. Dependencies are stored in
 * that same delegate.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.di

import ru.melsarel.brs2.feature_portfolio_company.api.PortfolioCompanyApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object PortfolioCompanyComponentHolder :
    ComponentHolder<PortfolioCompanyApi, PortfolioCompanyDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate(PortfolioCompanyComponent.Companion::initAndGet)


    /**
     * Reads through the delegate every time. Code inside the feature gets the concrete type with
     * inject, while get() hands out only the API.
     */
    internal val component: PortfolioCompanyComponent
        get() = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Reads and writes go straight to the delegate's property, so the dependencies set here are
     * the ones the delegate builds with.
     */
    override var dependencies: PortfolioCompanyDependencies? by componentHolderDelegate::dependencies

    override fun get(): PortfolioCompanyApi = component
}
