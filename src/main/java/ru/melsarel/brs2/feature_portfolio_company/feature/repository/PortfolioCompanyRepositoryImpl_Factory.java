/*
 * Creates PortfolioCompanyRepositoryImpl objects from a single BankNetwork provider, which is
 * queried on each get() call and passed to newInstance. The create overloads accept either a
 * javax.inject or a Dagger provider; the javax.inject one is wrapped with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PortfolioCompanyRepositoryImpl_Factory implements Factory<PortfolioCompanyRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public PortfolioCompanyRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public PortfolioCompanyRepositoryImpl get() {
    // Every call builds a new repository. This factory keeps no instance, so any sharing of one
    // repository has to come from the provider or from scoping around the factory.
    return newInstance(bankNetworkProvider.get());
  }

  public static PortfolioCompanyRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new PortfolioCompanyRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static PortfolioCompanyRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new PortfolioCompanyRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static PortfolioCompanyRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new PortfolioCompanyRepositoryImpl(bankNetwork);
  }
}
