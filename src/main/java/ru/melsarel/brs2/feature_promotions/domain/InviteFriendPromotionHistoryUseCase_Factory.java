/*
 * Supplies InviteFriendPromotionHistoryUseCase objects to the graph, each built from a
 * PromotionsRepository taken from the stored provider at get time.
 */
package ru.melsarel.brs2.feature_promotions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository;

/**
 * Empty scope metadata marks this binding as unscoped, so a new use case is created on every
 * request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteFriendPromotionHistoryUseCase_Factory implements Factory<InviteFriendPromotionHistoryUseCase> {
  private final Provider<PromotionsRepository> repositoryProvider;

  public InviteFriendPromotionHistoryUseCase_Factory(
      Provider<PromotionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteFriendPromotionHistoryUseCase get() {
    // newInstance is the single construction path, shared by get and by any direct caller.
    return newInstance(repositoryProvider.get());
  }

  public static InviteFriendPromotionHistoryUseCase_Factory create(
      javax.inject.Provider<PromotionsRepository> repositoryProvider) {
    // Wraps the javax.inject provider so that this overload and the Dagger one end in the same
    // constructor.
    return new InviteFriendPromotionHistoryUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InviteFriendPromotionHistoryUseCase_Factory create(
      Provider<PromotionsRepository> repositoryProvider) {
    return new InviteFriendPromotionHistoryUseCase_Factory(repositoryProvider);
  }

  public static InviteFriendPromotionHistoryUseCase newInstance(PromotionsRepository repository) {
    return new InviteFriendPromotionHistoryUseCase(repository);
  }
}
