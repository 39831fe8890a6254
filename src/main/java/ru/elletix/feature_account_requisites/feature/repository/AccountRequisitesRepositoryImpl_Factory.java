/*
 * Supplies AccountRequisitesRepositoryImpl instances to the Dagger graph, each built from a
 * BankNetwork taken from a single provider. get() delegates to newInstance, and the two create
 * overloads accept either provider type, wrapping the javax.inject one first.
 */
package ru.elletix.feature_account_requisites.feature.repository;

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
public final class AccountRequisitesRepositoryImpl_Factory implements Factory<AccountRequisitesRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public AccountRequisitesRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public AccountRequisitesRepositoryImpl get() {
    // The BankNetwork provider is queried on each call and a new repository is built every time,
    // since no instance is cached here.
    return newInstance(bankNetworkProvider.get());
  }

  public static AccountRequisitesRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new AccountRequisitesRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static AccountRequisitesRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new AccountRequisitesRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static AccountRequisitesRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new AccountRequisitesRepositoryImpl(bankNetwork);
  }
}
