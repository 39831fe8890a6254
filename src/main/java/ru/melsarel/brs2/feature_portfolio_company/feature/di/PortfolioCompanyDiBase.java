/*
 * Empty abstract class with no members and no behaviour.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.di;

public abstract class PortfolioCompanyDiBase {
}
