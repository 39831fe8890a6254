/*
 * Assembles TransferToOtherProgramViewModel objects for Dagger from providers of the detail
 * repository, the navigation dependencies and BalanceCache. get() resolves them left to right and
 * passes the three values to newInstance, which calls the constructor, so each request yields a
 * new view model. BalanceCache is the same dependency type the balances use case factory consumes.
 * Whether both receive one shared cache depends on the providers Dagger passes in.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramDetailRepository;
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferToOtherProgramViewModel_Factory implements Factory<TransferToOtherProgramViewModel> {
  private final Provider<BonusProgramDetailRepository> repositoryProvider;

  private final Provider<BonusProgramDetailNavDependencies> navigationProvider;

  /**
   * Read once per get(). The factory keeps no copy of the BalanceCache the provider returns.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public TransferToOtherProgramViewModel_Factory(
      Provider<BonusProgramDetailRepository> repositoryProvider,
      Provider<BonusProgramDetailNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public TransferToOtherProgramViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get(), balanceCacheProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the repository,
   * navigation, balance cache order the constructor expects.
   */
  public static TransferToOtherProgramViewModel_Factory create(
      javax.inject.Provider<BonusProgramDetailRepository> repositoryProvider,
      javax.inject.Provider<BonusProgramDetailNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    return new TransferToOtherProgramViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static TransferToOtherProgramViewModel_Factory create(
      Provider<BonusProgramDetailRepository> repositoryProvider,
      Provider<BonusProgramDetailNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new TransferToOtherProgramViewModel_Factory(repositoryProvider, navigationProvider, balanceCacheProvider);
  }

  /**
   * Static entry point that skips the providers entirely, for use when all three dependencies are
   * already in hand.
   */
  public static TransferToOtherProgramViewModel newInstance(
      BonusProgramDetailRepository repository, BonusProgramDetailNavDependencies navigation,
      BalanceCache balanceCache) {
    return new TransferToOtherProgramViewModel(repository, navigation, balanceCache);
  }
}
