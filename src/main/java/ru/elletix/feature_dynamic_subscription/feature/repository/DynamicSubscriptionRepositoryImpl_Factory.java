/*
 * Creates DynamicSubscriptionRepositoryImpl instances for Dagger from a single BankNetwork
 * provider, which is queried again on each get() and passed through newInstance to the repository
 * constructor.
 */
package ru.elletix.feature_dynamic_subscription.feature.repository;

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
public final class DynamicSubscriptionRepositoryImpl_Factory implements Factory<DynamicSubscriptionRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  /**
   * Stores the provider unchecked; a null provider fails with NullPointerException only in get().
   */
  public DynamicSubscriptionRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public DynamicSubscriptionRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; the other overload stores a
   * Dagger Provider directly.
   */
  public static DynamicSubscriptionRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new DynamicSubscriptionRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static DynamicSubscriptionRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new DynamicSubscriptionRepositoryImpl_Factory(bankNetworkProvider);
  }

  /**
   * Builds a repository from a BankNetwork without going through the provider.
   */
  public static DynamicSubscriptionRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new DynamicSubscriptionRepositoryImpl(bankNetwork);
  }
}
