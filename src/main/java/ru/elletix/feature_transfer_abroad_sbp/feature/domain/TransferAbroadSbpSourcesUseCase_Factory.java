/*
 * Supplies TransferAbroadSbpSourcesUseCase instances to Dagger from two dependencies, a
 * TransferAbroadSbpRepository and a BalanceCache. Either create overload stores one provider for
 * each, and every get() resolves both and hands them to newInstance in constructor order,
 * repository first, so each call yields a new use case.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAbroadSbpSourcesUseCase_Factory implements Factory<TransferAbroadSbpSourcesUseCase> {
  private final Provider<TransferAbroadSbpRepository> repositoryProvider;

  /**
   * Resolved in get() right after the repository provider; both are read per call and the factory
   * keeps neither resolved value.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public TransferAbroadSbpSourcesUseCase_Factory(
      Provider<TransferAbroadSbpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public TransferAbroadSbpSourcesUseCase get() {
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static TransferAbroadSbpSourcesUseCase_Factory create(
      javax.inject.Provider<TransferAbroadSbpRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject provider is adapted separately with Providers.asDaggerProvider before
    // reaching the constructor, so this overload behaves like the Dagger one.
    return new TransferAbroadSbpSourcesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static TransferAbroadSbpSourcesUseCase_Factory create(
      Provider<TransferAbroadSbpRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new TransferAbroadSbpSourcesUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  /**
   * Usable without providers when both dependencies are already built.
   */
  public static TransferAbroadSbpSourcesUseCase newInstance(TransferAbroadSbpRepository repository,
      BalanceCache balanceCache) {
    return new TransferAbroadSbpSourcesUseCase(repository, balanceCache);
  }
}
