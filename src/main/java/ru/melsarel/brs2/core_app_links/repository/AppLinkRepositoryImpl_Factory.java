/*
 * Builds AppLinkRepositoryImpl objects for Dagger by taking a BankNetwork from the held provider
 * whenever get() runs and passing it to the constructor through newInstance(). The two create()
 * overloads differ only in the provider type they accept.
 */
package ru.melsarel.brs2.core_app_links.repository;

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
public final class AppLinkRepositoryImpl_Factory implements Factory<AppLinkRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public AppLinkRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public AppLinkRepositoryImpl get() {
    // The provider is asked on every call, so whether repositories share one BankNetwork depends
    // on how that provider is scoped.
    return newInstance(bankNetworkProvider.get());
  }

  public static AppLinkRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // A javax.inject provider is wrapped into Dagger's Provider type here; the other overload
    // passes its argument straight through.
    return new AppLinkRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static AppLinkRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new AppLinkRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static AppLinkRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new AppLinkRepositoryImpl(bankNetwork);
  }
}
