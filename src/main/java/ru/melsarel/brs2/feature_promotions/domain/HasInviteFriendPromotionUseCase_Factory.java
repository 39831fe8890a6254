/*
 * Produces HasInviteFriendPromotionUseCase objects by combining a GetNewPromotionsUseCase and a
 * PrefsManager, both drawn from providers when get runs. No scope is recorded, so each get yields
 * a new use case. The GetNewPromotionsUseCase it receives may still be shared, since that binding
 * carries the promotions scope metadata.
 */
package ru.melsarel.brs2.feature_promotions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasInviteFriendPromotionUseCase_Factory implements Factory<HasInviteFriendPromotionUseCase> {
  /**
   * Supplies the new-promotions use case, which is resolved inside get rather than when the
   * factory is built.
   */
  private final Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public HasInviteFriendPromotionUseCase_Factory(
      Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.getNewPromotionsUseCaseProvider = getNewPromotionsUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public HasInviteFriendPromotionUseCase get() {
    // Asks for the use case before the preferences manager, the same order the constructor takes
    // them.
    return newInstance(getNewPromotionsUseCaseProvider.get(), prefsManagerProvider.get());
  }

  public static HasInviteFriendPromotionUseCase_Factory create(
      javax.inject.Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Both javax.inject providers are adapted to Dagger's Provider before the constructor stores
    // them.
    return new HasInviteFriendPromotionUseCase_Factory(Providers.asDaggerProvider(getNewPromotionsUseCaseProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static HasInviteFriendPromotionUseCase_Factory create(
      Provider<GetNewPromotionsUseCase> getNewPromotionsUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new HasInviteFriendPromotionUseCase_Factory(getNewPromotionsUseCaseProvider, prefsManagerProvider);
  }

  public static HasInviteFriendPromotionUseCase newInstance(
      GetNewPromotionsUseCase getNewPromotionsUseCase, PrefsManager prefsManager) {
    return new HasInviteFriendPromotionUseCase(getNewPromotionsUseCase, prefsManager);
  }
}
