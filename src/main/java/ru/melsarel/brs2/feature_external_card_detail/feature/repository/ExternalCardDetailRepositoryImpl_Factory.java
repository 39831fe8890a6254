/*
 * Builds ExternalCardDetailRepositoryImpl instances for Dagger and hands each one the BankNetwork
 * that the stored provider supplies. get asks that provider again on every call, so whether
 * repositories share one network object depends on how the provider is scoped.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.repository;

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
    "rawtypes"
})
public final class ExternalCardDetailRepositoryImpl_Factory implements Factory<ExternalCardDetailRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public ExternalCardDetailRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ExternalCardDetailRepositoryImpl get() {
    return newInstance(networkProvider.get());
  }

  // Adapts a javax.inject provider into Dagger's own Provider type, so both creation paths store
  // the same field type.
  public static ExternalCardDetailRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new ExternalCardDetailRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static ExternalCardDetailRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new ExternalCardDetailRepositoryImpl_Factory(networkProvider);
  }

  public static ExternalCardDetailRepositoryImpl newInstance(BankNetwork network) {
    return new ExternalCardDetailRepositoryImpl(network);
  }
}
