/*
 * Builds SubscriptionsRepositoryImpl objects for Dagger: each get() pulls a BankNetwork from the
 * stored provider and hands it to newInstance, which calls the constructor. Nothing is cached
 * here, so every get() yields a new repository unless a caller wraps this factory. The two create
 * overloads differ only in whether a javax.inject provider is first adapted to Dagger's Provider
 * type.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.data;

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
public final class SubscriptionsRepositoryImpl_Factory implements Factory<SubscriptionsRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public SubscriptionsRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public SubscriptionsRepositoryImpl get() {
    return newInstance(networkProvider.get());
  }

  public static SubscriptionsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new SubscriptionsRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static SubscriptionsRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new SubscriptionsRepositoryImpl_Factory(networkProvider);
  }

  public static SubscriptionsRepositoryImpl newInstance(BankNetwork network) {
    return new SubscriptionsRepositoryImpl(network);
  }
}
