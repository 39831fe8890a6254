/*
 * Produces IssueCardRepositoryImpl objects around a BankNetwork taken from one provider. get()
 * asks that provider for a network and builds a new repository with it on every call. Whether the
 * repositories share one network depends on the provider, not on this factory.
 */
package ru.melsarel.brs2.feature_issue_card.repository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class IssueCardRepositoryImpl_Factory implements Factory<IssueCardRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public IssueCardRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public IssueCardRepositoryImpl get() {
    // A new repository is created on every call, even when the provider returns the same network.
    return newInstance(networkProvider.get());
  }

  public static IssueCardRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // Wraps the javax.inject provider through Providers.asDaggerProvider before storing it.
    return new IssueCardRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static IssueCardRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new IssueCardRepositoryImpl_Factory(networkProvider);
  }

  // Callers that already hold a network can build the repository here without a provider.
  public static IssueCardRepositoryImpl newInstance(BankNetwork network) {
    return new IssueCardRepositoryImpl(network);
  }
}
