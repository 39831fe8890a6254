/*
 * Supplies BonusProgramDetailRepositoryImpl instances to Dagger, each built from a BankNetwork
 * taken from an injected provider. The create overloads only wrap a provider, while get and
 * newInstance do the building, so each get call asks the provider again and makes a new
 * repository.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.repository;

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
public final class BonusProgramDetailRepositoryImpl_Factory implements Factory<BonusProgramDetailRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public BonusProgramDetailRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public BonusProgramDetailRepositoryImpl get() {
    // Nothing is cached here; whether two repositories share one BankNetwork depends on that
    // provider.
    return newInstance(bankNetworkProvider.get());
  }

  public static BonusProgramDetailRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // The javax.inject provider is adapted so both overloads store the same field type.
    return new BonusProgramDetailRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static BonusProgramDetailRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new BonusProgramDetailRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static BonusProgramDetailRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new BonusProgramDetailRepositoryImpl(bankNetwork);
  }
}
