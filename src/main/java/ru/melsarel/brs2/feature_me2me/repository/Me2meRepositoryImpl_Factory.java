/*
 * Builds Me2meRepositoryImpl for Dagger from a BankNetwork provider. get() resolves the network
 * and passes it to newInstance, which calls the constructor. create accepts either a javax.inject
 * or a Dagger provider and wraps the former.
 */
package ru.melsarel.brs2.feature_me2me.repository;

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
public final class Me2meRepositoryImpl_Factory implements Factory<Me2meRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public Me2meRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public Me2meRepositoryImpl get() {
    // The network is looked up on every get() call rather than stored, so the provider's own
    // binding decides whether repositories share one BankNetwork.
    return newInstance(networkProvider.get());
  }

  public static Me2meRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new Me2meRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static Me2meRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new Me2meRepositoryImpl_Factory(networkProvider);
  }

  public static Me2meRepositoryImpl newInstance(BankNetwork network) {
    return new Me2meRepositoryImpl(network);
  }
}
