/*
 * Supplies InviteFriendViewModel objects wired to four dependencies: the invite-friend promotion
 * use case, its history use case, a BalanceCache from the payments help feature, and
 * PromotionsNavDependencies. Each dependency sits behind a final provider field set once in the
 * constructor. Every get() call reads all four providers and passes the values to newInstance,
 * which calls the view model constructor, so each call yields a separate view model. The create
 * overloads and the constructor share one parameter order, and it must stay in step with the view
 * model constructor.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_promotions.domain.InviteFriendPromotionHistoryUseCase;
import ru.melsarel.brs2.feature_promotions.domain.InviteFriendPromotionUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InviteFriendViewModel_Factory implements Factory<InviteFriendViewModel> {
  private final Provider<InviteFriendPromotionUseCase> inviteFriendPromotionUseCaseProvider;

  private final Provider<InviteFriendPromotionHistoryUseCase> inviteFriendPromotionHistoryUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  /**
   * Supplies the PromotionsNavDependencies value that is passed to the view model as its
   * navigation argument.
   */
  private final Provider<PromotionsNavDependencies> navigationProvider;

  public InviteFriendViewModel_Factory(
      Provider<InviteFriendPromotionUseCase> inviteFriendPromotionUseCaseProvider,
      Provider<InviteFriendPromotionHistoryUseCase> inviteFriendPromotionHistoryUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<PromotionsNavDependencies> navigationProvider) {
    this.inviteFriendPromotionUseCaseProvider = inviteFriendPromotionUseCaseProvider;
    this.inviteFriendPromotionHistoryUseCaseProvider = inviteFriendPromotionHistoryUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    // The providers are queried left to right in declaration order, once per call; a provider that
    // throws stops construction before the later ones are read.
    return newInstance(inviteFriendPromotionUseCaseProvider.get(), inviteFriendPromotionHistoryUseCaseProvider.get(), balanceCacheProvider.get(), navigationProvider.get());
  }

  public static InviteFriendViewModel_Factory create(
      javax.inject.Provider<InviteFriendPromotionUseCase> inviteFriendPromotionUseCaseProvider,
      javax.inject.Provider<InviteFriendPromotionHistoryUseCase> inviteFriendPromotionHistoryUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<PromotionsNavDependencies> navigationProvider) {
    // Wraps each of the four javax.inject providers with Providers.asDaggerProvider and keeps
    // their positions unchanged.
    return new InviteFriendViewModel_Factory(Providers.asDaggerProvider(inviteFriendPromotionUseCaseProvider), Providers.asDaggerProvider(inviteFriendPromotionHistoryUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static InviteFriendViewModel_Factory create(
      Provider<InviteFriendPromotionUseCase> inviteFriendPromotionUseCaseProvider,
      Provider<InviteFriendPromotionHistoryUseCase> inviteFriendPromotionHistoryUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<PromotionsNavDependencies> navigationProvider) {
    return new InviteFriendViewModel_Factory(inviteFriendPromotionUseCaseProvider, inviteFriendPromotionHistoryUseCaseProvider, balanceCacheProvider, navigationProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without going
   * through any provider.
   */
  public static InviteFriendViewModel newInstance(
      InviteFriendPromotionUseCase inviteFriendPromotionUseCase,
      InviteFriendPromotionHistoryUseCase inviteFriendPromotionHistoryUseCase,
      BalanceCache balanceCache, PromotionsNavDependencies navigation) {
    return new InviteFriendViewModel(inviteFriendPromotionUseCase, inviteFriendPromotionHistoryUseCase, balanceCache, navigation);
  }
}
