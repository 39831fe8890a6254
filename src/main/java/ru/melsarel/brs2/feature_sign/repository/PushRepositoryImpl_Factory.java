/*
 * Creates PushRepositoryImpl objects for Dagger from a single BankNetwork provider. get() resolves
 * that provider and passes the result to newInstance, which calls the repository constructor, so
 * each call produces a new repository.
 */
package ru.melsarel.brs2.feature_sign.repository;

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
    "KotlinInternalInJava"
})
public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public PushRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  // Makes one provider lookup per call, and the network instance is whatever that provider
  // returns, so repeated calls may or may not share it.
  @Override
  public PushRepositoryImpl get() {
    return newInstance(networkProvider.get());
  }

  public static PushRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new PushRepositoryImpl_Factory(networkProvider);
  }

  // Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider.
  public static PushRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new PushRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static PushRepositoryImpl newInstance(BankNetwork network) {
    return new PushRepositoryImpl(network);
  }
}
