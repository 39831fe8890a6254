/*
 * Builds VantaRepositoryImpl instances for Dagger, pulling an ExternalUrlNetwork from the held
 * provider each time get runs. The two create overloads accept either a javax.inject or a Dagger
 * provider and end in the same constructor. newInstance lets a caller that already holds the
 * network skip the provider.
 */
package ru.melsarel.brs2.feature_vanta.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.ExternalUrlNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VantaRepositoryImpl_Factory implements Factory<VantaRepositoryImpl> {
  private final Provider<ExternalUrlNetwork> bankNetworkProvider;

  public VantaRepositoryImpl_Factory(Provider<ExternalUrlNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public VantaRepositoryImpl get() {
    // The provider is queried on each call, so whether repositories share one network depends on
    // how that provider is scoped.
    return newInstance(bankNetworkProvider.get());
  }

  public static VantaRepositoryImpl_Factory create(
      javax.inject.Provider<ExternalUrlNetwork> bankNetworkProvider) {
    return new VantaRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static VantaRepositoryImpl_Factory create(Provider<ExternalUrlNetwork> bankNetworkProvider) {
    return new VantaRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static VantaRepositoryImpl newInstance(ExternalUrlNetwork bankNetwork) {
    return new VantaRepositoryImpl(bankNetwork);
  }
}
