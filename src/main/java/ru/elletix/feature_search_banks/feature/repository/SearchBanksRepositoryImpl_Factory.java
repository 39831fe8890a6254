/*
 * Creates SearchBanksRepositoryImpl objects from a BankNetwork provider. get fetches a network on
 * each call and builds a new repository with it. The create overloads accept a Dagger or a javax
 * provider, and newInstance builds from a given network.
 */
package ru.elletix.feature_search_banks.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchBanksRepositoryImpl_Factory implements Factory<SearchBanksRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public SearchBanksRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public SearchBanksRepositoryImpl get() {
    // Creates a fresh repository on every call. Keeping one repository per component relies on the
    // DoubleCheck wrapper applied in the component.
    return newInstance(bankNetworkProvider.get());
  }

  public static SearchBanksRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new SearchBanksRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static SearchBanksRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new SearchBanksRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static SearchBanksRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new SearchBanksRepositoryImpl(bankNetwork);
  }
}
