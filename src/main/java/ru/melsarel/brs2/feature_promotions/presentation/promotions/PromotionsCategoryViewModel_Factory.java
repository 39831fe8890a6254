/*
 * Builds PromotionsCategoryViewModel instances from six providers: navigation dependencies, the
 * info-group, suggestions, search and register use cases, and the PrefsManager. get() asks each
 * provider for one value and passes all six, in constructor order, to newInstance, which calls the
 * constructor, so every get() produces a separate view model. The two create overloads construct
 * the same factory and differ only in whether javax.inject providers are first wrapped by
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_promotions.domain.PromotionInfoSearchUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionSuggestionsUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsInfoGroupUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsCategoryViewModel_Factory implements Factory<PromotionsCategoryViewModel> {
  /**
   * All six providers are stored unresolved; a provider's value is requested only when get() runs.
   */
  private final Provider<PromotionsNavDependencies> navigationProvider;

  private final Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider;

  private final Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider;

  /**
   * This provider's value reaches newInstance under the parameter name promotionSearchUseCase,
   * which does not match the field name. Its position, not its name, decides where it goes.
   */
  private final Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider;

  private final Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public PromotionsCategoryViewModel_Factory(Provider<PromotionsNavDependencies> navigationProvider,
      Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider,
      Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider,
      Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.promotionsInfoGroupUseCaseProvider = promotionsInfoGroupUseCaseProvider;
    this.promotionSuggestionsUseCaseProvider = promotionSuggestionsUseCaseProvider;
    this.promotionInfoSearchUseCaseProvider = promotionInfoSearchUseCaseProvider;
    this.promotionRegisterUseCaseProvider = promotionRegisterUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PromotionsCategoryViewModel get() {
    // The argument order matches newInstance's parameters one to one. Since all six types differ,
    // swapping two arguments would not compile. The order is also the order in which providers are
    // queried, so a provider that throws stops the ones after it.
    return newInstance(navigationProvider.get(), promotionsInfoGroupUseCaseProvider.get(), promotionSuggestionsUseCaseProvider.get(), promotionInfoSearchUseCaseProvider.get(), promotionRegisterUseCaseProvider.get(), prefsManagerProvider.get());
  }

  public static PromotionsCategoryViewModel_Factory create(
      javax.inject.Provider<PromotionsNavDependencies> navigationProvider,
      javax.inject.Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      javax.inject.Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider,
      javax.inject.Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider,
      javax.inject.Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Wraps the six javax.inject providers one by one, keeping the constructor order.
    return new PromotionsCategoryViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(promotionsInfoGroupUseCaseProvider), Providers.asDaggerProvider(promotionSuggestionsUseCaseProvider), Providers.asDaggerProvider(promotionInfoSearchUseCaseProvider), Providers.asDaggerProvider(promotionRegisterUseCaseProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static PromotionsCategoryViewModel_Factory create(
      Provider<PromotionsNavDependencies> navigationProvider,
      Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider,
      Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider,
      Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    // Passes dagger.internal providers through without wrapping.
    return new PromotionsCategoryViewModel_Factory(navigationProvider, promotionsInfoGroupUseCaseProvider, promotionSuggestionsUseCaseProvider, promotionInfoSearchUseCaseProvider, promotionRegisterUseCaseProvider, prefsManagerProvider);
  }

  /**
   * Usable without providers when all six dependencies are already at hand; the values go to the
   * constructor unchanged.
   */
  public static PromotionsCategoryViewModel newInstance(PromotionsNavDependencies navigation,
      PromotionsInfoGroupUseCase promotionsInfoGroupUseCase,
      PromotionSuggestionsUseCase promotionSuggestionsUseCase,
      PromotionInfoSearchUseCase promotionSearchUseCase,
      PromotionRegisterUseCase promotionRegisterUseCase, PrefsManager prefsManager) {
    return new PromotionsCategoryViewModel(navigation, promotionsInfoGroupUseCase, promotionSuggestionsUseCase, promotionSearchUseCase, promotionRegisterUseCase, prefsManager);
  }
}
