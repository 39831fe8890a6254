/*
 * Supplies IssueVirtualCardRepositoryImpl instances built on a BankNetwork. get() takes a network
 * from the stored provider and hands it to newInstance, which calls the constructor, so each call
 * produces a separate repository object even when the provider keeps returning the same network.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.repository;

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
public final class IssueVirtualCardRepositoryImpl_Factory implements Factory<IssueVirtualCardRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public IssueVirtualCardRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public IssueVirtualCardRepositoryImpl get() {
    return newInstance(networkProvider.get());
  }

  public static IssueVirtualCardRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before storing it, so get()
    // works the same whichever overload built the factory.
    return new IssueVirtualCardRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static IssueVirtualCardRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new IssueVirtualCardRepositoryImpl_Factory(networkProvider);
  }

  public static IssueVirtualCardRepositoryImpl newInstance(BankNetwork network) {
    return new IssueVirtualCardRepositoryImpl(network);
  }
}
