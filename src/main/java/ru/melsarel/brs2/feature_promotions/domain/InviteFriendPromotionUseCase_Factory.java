/*
 * Builds InviteFriendPromotionUseCase objects from a PromotionsRepository and a BalanceCache, each
 * fetched from its provider when get runs. The companion provide factory in the di package also
 * builds a BalanceCache, from a PaymentHelpApi. When that binding is used, its null check ensures
 * the cache passed here is non-null.
 */
package ru.melsarel.brs2.feature_promotions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteFriendPromotionUseCase_Factory implements Factory<InviteFriendPromotionUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  /**
   * Provider of the balance cache, read only inside get and once per created use case.
   */
  private final Provider<BalanceCache> balanceCacheProvider;

  public InviteFriendPromotionUseCase_Factory(Provider<PromotionsRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public InviteFriendPromotionUseCase get() {
    // Fetches the repository first and the balance cache second, matching the parameter order of
    // newInstance.
    return newInstance(repositoryProvider.get(), balanceCacheProvider.get());
  }

  public static InviteFriendPromotionUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Adapts both javax.inject providers into Dagger Provider objects before storing them.
    return new InviteFriendPromotionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static InviteFriendPromotionUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    return new InviteFriendPromotionUseCase_Factory(repositoryProvider, balanceCacheProvider);
  }

  public static InviteFriendPromotionUseCase newInstance(PromotionsRepository repository,
      BalanceCache balanceCache) {
    return new InviteFriendPromotionUseCase(repository, balanceCache);
  }
}
