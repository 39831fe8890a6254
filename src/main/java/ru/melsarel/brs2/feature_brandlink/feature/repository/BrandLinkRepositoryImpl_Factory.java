/*
 * Supplies BrandLinkRepositoryImpl objects, each built around a BankNetwork taken from a provider
 * captured at construction. get() asks the provider once per call and passes the result to
 * newInstance, which calls the constructor. The two create overloads differ only in whether a
 * javax.inject provider must first be wrapped by Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_brandlink.feature.repository;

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
public final class BrandLinkRepositoryImpl_Factory implements Factory<BrandLinkRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public BrandLinkRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public BrandLinkRepositoryImpl get() {
    // A new repository comes back on every call; whether the BankNetwork is reused depends on the
    // provider's binding.
    return newInstance(bankNetworkProvider.get());
  }

  public static BrandLinkRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new BrandLinkRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static BrandLinkRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new BrandLinkRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static BrandLinkRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new BrandLinkRepositoryImpl(bankNetwork);
  }
}
