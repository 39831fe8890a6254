/*
 * Builds BonusProgramBalancesUseCase objects for Dagger. The factory holds a provider of
 * BalanceCache. Each get() asks that provider for a cache and passes it to newInstance, which
 * calls the use case constructor. The two create overloads differ only in the provider type they
 * accept.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramBalancesUseCase_Factory implements Factory<BonusProgramBalancesUseCase> {
  /**
   * Queried once per get() call. Whether the same BalanceCache comes back each time is decided by
   * the provider, not by this factory.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public BonusProgramBalancesUseCase_Factory(Provider<BalanceCache> balanceCacheProvider) {
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public BonusProgramBalancesUseCase get() {
    return newInstance(balanceCacheProvider.get());
  }

  public static BonusProgramBalancesUseCase_Factory create(
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new BonusProgramBalancesUseCase_Factory(Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static BonusProgramBalancesUseCase_Factory create(
      Provider<BalanceCache> balanceCacheProvider) {
    return new BonusProgramBalancesUseCase_Factory(balanceCacheProvider);
  }

  public static BonusProgramBalancesUseCase newInstance(BalanceCache balanceCache) {
    return new BonusProgramBalancesUseCase(balanceCache);
  }
}
