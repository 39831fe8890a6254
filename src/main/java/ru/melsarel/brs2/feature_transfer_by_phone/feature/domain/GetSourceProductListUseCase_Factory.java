/*
 * Creates GetSourceProductListUseCase objects from two providers, one for
 * TransferByPhoneRepository and one for BalanceCache. get resolves both and passes them to
 * newInstance in constructor order, repository first and cache second. The create overloads differ
 * only in whether the providers must first be converted from javax.inject.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.domain;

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
public final class GetSourceProductListUseCase_Factory implements Factory<GetSourceProductListUseCase> {
  private final Provider<TransferByPhoneRepository> repositoryProvider;

  /**
   * Stored beside the repository provider, and both are read together on every get.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public GetSourceProductListUseCase_Factory(Provider<TransferByPhoneRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public GetSourceProductListUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // balance cache provider.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static GetSourceProductListUseCase_Factory create(
      javax.inject.Provider<TransferByPhoneRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Each javax.inject provider is converted separately, and the constructor's parameter order is
    // kept.
    return new GetSourceProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static GetSourceProductListUseCase_Factory create(
      Provider<TransferByPhoneRepository> repositoryProvider, Provider<BalanceCache> balanceCacheProvider) {
    return new GetSourceProductListUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  /**
   * Skips providers entirely and takes the two dependencies in the same order as the use case
   * constructor.
   */
  public static GetSourceProductListUseCase newInstance(TransferByPhoneRepository repository,
      BalanceCache balanceCache) {
    return new GetSourceProductListUseCase(repository, balanceCache);
  }
}
