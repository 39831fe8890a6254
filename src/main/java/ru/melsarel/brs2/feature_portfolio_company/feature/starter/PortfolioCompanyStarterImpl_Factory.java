/*
 * Supplies PortfolioCompanyStarterImpl objects, which need no dependencies. create always returns
 * the same factory object, and get builds a new starter on each call.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioCompanyStarterImpl_Factory implements Factory<PortfolioCompanyStarterImpl> {
  @Override
  public PortfolioCompanyStarterImpl get() {
    return newInstance();
  }

  public static PortfolioCompanyStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PortfolioCompanyStarterImpl newInstance() {
    return new PortfolioCompanyStarterImpl();
  }

  /**
   * The JVM initialises INSTANCE on first access to this holder class, which happens inside
   * create(). The initialisation is thread-safe without any locking in this code.
   */
  private static final class InstanceHolder {
    static final PortfolioCompanyStarterImpl_Factory INSTANCE = new PortfolioCompanyStarterImpl_Factory();
  }
}
