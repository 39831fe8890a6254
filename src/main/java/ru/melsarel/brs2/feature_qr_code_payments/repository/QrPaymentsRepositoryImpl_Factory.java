/*
 * Builds QrPaymentsRepositoryImpl objects for the dependency graph. The factory keeps a provider
 * of BankNetwork, and each get call takes a network from it and passes it to newInstance, which
 * calls the repository constructor. The two create overloads differ only in the provider type they
 * accept.
 */
package ru.melsarel.brs2.feature_qr_code_payments.repository;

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
    "cast"
})
public final class QrPaymentsRepositoryImpl_Factory implements Factory<QrPaymentsRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public QrPaymentsRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public QrPaymentsRepositoryImpl get() {
    // The provider is asked again on every call and this factory caches nothing, so whether
    // repositories share one BankNetwork depends only on that provider.
    return newInstance(networkProvider.get());
  }

  public static QrPaymentsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // The javax.inject.Provider is wrapped so the field can hold Dagger's Provider type; get then
    // delegates through the wrapper.
    return new QrPaymentsRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static QrPaymentsRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new QrPaymentsRepositoryImpl_Factory(networkProvider);
  }

  public static QrPaymentsRepositoryImpl newInstance(BankNetwork network) {
    return new QrPaymentsRepositoryImpl(network);
  }
}
