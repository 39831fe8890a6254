/*
 * Makes BonusProgramPromoRepositoryImpl from a provider of BankNetwork. Each get() asks the
 * provider for a network and builds a new repository around it, so repositories are never shared
 * between callers.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.repository;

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
public final class BonusProgramPromoRepositoryImpl_Factory implements Factory<BonusProgramPromoRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public BonusProgramPromoRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public BonusProgramPromoRepositoryImpl get() {
    // Nothing is cached: two calls give two repositories, even if the network provider returns the
    // same object.
    return newInstance(bankNetworkProvider.get());
  }

  public static BonusProgramPromoRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // The javax.inject overload wraps the provider so the field is always a Dagger Provider.
    return new BonusProgramPromoRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static BonusProgramPromoRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new BonusProgramPromoRepositoryImpl_Factory(bankNetworkProvider);
  }

  // Builds a repository from a network object directly, without any provider.
  public static BonusProgramPromoRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new BonusProgramPromoRepositoryImpl(bankNetwork);
  }
}
