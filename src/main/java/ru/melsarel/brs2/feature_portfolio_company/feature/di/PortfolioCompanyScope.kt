/*
 * Marks bindings that exist once per portfolio company component instance.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PortfolioCompanyScope
