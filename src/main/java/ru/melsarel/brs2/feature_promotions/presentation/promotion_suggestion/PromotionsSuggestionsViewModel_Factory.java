/*
 * Builds PromotionsSuggestionsViewModel instances from four providers: navigation dependencies,
 * the info-group and register use cases, and the PrefsManager. get() draws one value from each
 * provider and forwards them to newInstance, which calls the constructor, so every get() yields a
 * new view model. The create overloads build the same factory: one stores dagger.internal
 * providers directly, and the other first wraps javax.inject providers with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsInfoGroupUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsSuggestionsViewModel_Factory implements Factory<PromotionsSuggestionsViewModel> {
  /**
   * Held as providers so that dependencies are resolved on each get() call rather than once when
   * the factory is made.
   */
  private final Provider<PromotionsNavDependencies> navigationProvider;

  private final Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider;

  private final Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public PromotionsSuggestionsViewModel_Factory(Provider<PromotionsNavDependencies> navigationProvider,
      Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.promotionsInfoGroupUseCaseProvider = promotionsInfoGroupUseCaseProvider;
    this.promotionRegisterUseCaseProvider = promotionRegisterUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PromotionsSuggestionsViewModel get() {
    // Values are taken in constructor order. If any provider throws, the later ones are not
    // queried and no view model is returned.
    return newInstance(navigationProvider.get(), promotionsInfoGroupUseCaseProvider.get(), promotionRegisterUseCaseProvider.get(), prefsManagerProvider.get());
  }

  public static PromotionsSuggestionsViewModel_Factory create(
      javax.inject.Provider<PromotionsNavDependencies> navigationProvider,
      javax.inject.Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      javax.inject.Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each of the four arguments is wrapped on its own; the resulting factory behaves the same as
    // one built from dagger.internal providers.
    return new PromotionsSuggestionsViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(promotionsInfoGroupUseCaseProvider), Providers.asDaggerProvider(promotionRegisterUseCaseProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static PromotionsSuggestionsViewModel_Factory create(
      Provider<PromotionsNavDependencies> navigationProvider,
      Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new PromotionsSuggestionsViewModel_Factory(navigationProvider, promotionsInfoGroupUseCaseProvider, promotionRegisterUseCaseProvider, prefsManagerProvider);
  }

  /**
   * Lets code with the four dependencies already in hand build the view model directly, bypassing
   * the providers.
   */
  public static PromotionsSuggestionsViewModel newInstance(PromotionsNavDependencies navigation,
      PromotionsInfoGroupUseCase promotionsInfoGroupUseCase,
      PromotionRegisterUseCase promotionRegisterUseCase, PrefsManager prefsManager) {
    return new PromotionsSuggestionsViewModel(navigation, promotionsInfoGroupUseCase, promotionRegisterUseCase, prefsManager);
  }
}
