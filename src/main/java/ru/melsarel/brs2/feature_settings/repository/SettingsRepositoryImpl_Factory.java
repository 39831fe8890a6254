/*
 * Builds SettingsRepositoryImpl instances from a BankNetwork provider and a ProductsClientDb
 * provider held in fields. get() resolves both providers on each call and forwards the results to
 * newInstance, which calls the repository constructor. The create overloads accept either Dagger
 * or javax.inject providers and convert the latter, so the stored fields always have Dagger's
 * Provider type.
 */
package ru.melsarel.brs2.feature_settings.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ProductsClientDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<ProductsClientDb> dbProvider;

  public SettingsRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<ProductsClientDb> dbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // A new repository is built on every call. Only the providers decide whether the network and
    // database objects behind it are shared.
    return newInstance(bankNetworkProvider.get(), dbProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<ProductsClientDb> dbProvider) {
    // The javax.inject providers are adapted into Dagger providers before being stored.
    return new SettingsRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static SettingsRepositoryImpl_Factory create(Provider<BankNetwork> bankNetworkProvider,
      Provider<ProductsClientDb> dbProvider) {
    return new SettingsRepositoryImpl_Factory(bankNetworkProvider, dbProvider);
  }

  public static SettingsRepositoryImpl newInstance(BankNetwork bankNetwork,
      ProductsClientDb db) {
    // The arguments are passed in constructor order: network first, database second.
    return new SettingsRepositoryImpl(bankNetwork, db);
  }
}
