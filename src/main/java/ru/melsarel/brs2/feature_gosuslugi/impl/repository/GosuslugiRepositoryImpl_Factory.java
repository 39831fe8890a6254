/*
 * Supplies GosuslugiRepositoryImpl objects to Dagger: get pulls a BankNetwork from the held
 * provider on every call and passes it to newInstance, so each call builds a fresh repository
 * unless a caller wraps this factory in a caching provider.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.repository;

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
public final class GosuslugiRepositoryImpl_Factory implements Factory<GosuslugiRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public GosuslugiRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public GosuslugiRepositoryImpl get() {
    return newInstance(networkProvider.get());
  }

  /**
   * Accepts the javax.inject form of provider and adapts it with Providers.asDaggerProvider, so
   * callers holding either provider type end up with the same factory.
   */
  public static GosuslugiRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new GosuslugiRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static GosuslugiRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new GosuslugiRepositoryImpl_Factory(networkProvider);
  }

  public static GosuslugiRepositoryImpl newInstance(BankNetwork network) {
    return new GosuslugiRepositoryImpl(network);
  }
}
