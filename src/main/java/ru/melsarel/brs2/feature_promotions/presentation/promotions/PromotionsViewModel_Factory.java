/*
 * Builds PromotionsViewModel objects for Dagger from twelve providers, one for each constructor
 * argument. The two create overloads accept either javax.inject or dagger.internal providers and
 * turn them into the dagger.internal form, which the final fields hold. Building the factory
 * resolves nothing. Each get() call asks every stored provider for a value in turn and passes the
 * twelve results to newInstance. newInstance calls the PromotionsViewModel constructor directly
 * and can also be called on its own with ready instances.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_promotions.domain.CombinedPromotionsUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionFilterCacheUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionFilterDboUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionInfoSearchUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionNewRewriteUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionSuggestionsUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionsInfoGroupUseCase;

/**
 * Implements Dagger's Factory contract, a single no-argument get() that returns a fully built
 * PromotionsViewModel. The ScopeMetadata and QualifierMetadata annotations carry no values, so no
 * scope or qualifier applies and nothing here caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionsViewModel_Factory implements Factory<PromotionsViewModel> {
  // There is one provider field per PromotionsViewModel dependency, listed in constructor order.
  // No field is read until get() runs, so a dependency that fails to build only fails when a view
  // model is requested.
  private final Provider<PromotionsNavDependencies> navigationProvider;

  private final Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider;

  private final Provider<CombinedPromotionsUseCase> combinedPromotionsUseCaseProvider;

  private final Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider;

  private final Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider;

  private final Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider;

  private final Provider<PromotionNewRewriteUseCase> promotionNewRewriteUseCaseProvider;

  private final Provider<PromotionFilterDboUseCase> promotionFilterDboUseCaseProvider;

  private final Provider<PromotionFilterCacheUseCase> promotionFilterCacheUseCaseProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  // Only stores the providers and calls none of them, so building this factory never builds a use
  // case, an API object or the prefs manager.
  public PromotionsViewModel_Factory(Provider<PromotionsNavDependencies> navigationProvider,
      Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      Provider<CombinedPromotionsUseCase> combinedPromotionsUseCaseProvider,
      Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider,
      Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider,
      Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      Provider<PromotionNewRewriteUseCase> promotionNewRewriteUseCaseProvider,
      Provider<PromotionFilterDboUseCase> promotionFilterDboUseCaseProvider,
      Provider<PromotionFilterCacheUseCase> promotionFilterCacheUseCaseProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    // No null check is made here. A null provider is accepted silently and only shows up as a
    // NullPointerException on the first get().
    this.navigationProvider = navigationProvider;
    this.promotionsInfoGroupUseCaseProvider = promotionsInfoGroupUseCaseProvider;
    this.combinedPromotionsUseCaseProvider = combinedPromotionsUseCaseProvider;
    this.promotionSuggestionsUseCaseProvider = promotionSuggestionsUseCaseProvider;
    this.promotionInfoSearchUseCaseProvider = promotionInfoSearchUseCaseProvider;
    this.promotionRegisterUseCaseProvider = promotionRegisterUseCaseProvider;
    this.promotionNewRewriteUseCaseProvider = promotionNewRewriteUseCaseProvider;
    this.promotionFilterDboUseCaseProvider = promotionFilterDboUseCaseProvider;
    this.promotionFilterCacheUseCaseProvider = promotionFilterCacheUseCaseProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  // Every call returns a new PromotionsViewModel, because newInstance always uses new and no field
  // holds the result.
  @Override
  public PromotionsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, from
    // navigation through prefsManager. If one throws, the later providers are never called and no
    // view model is made. Each call asks all twelve providers again, so a provider that builds
    // fresh objects gives a new dependency to each view model.
    return newInstance(navigationProvider.get(), promotionsInfoGroupUseCaseProvider.get(), combinedPromotionsUseCaseProvider.get(), promotionSuggestionsUseCaseProvider.get(), promotionInfoSearchUseCaseProvider.get(), promotionRegisterUseCaseProvider.get(), promotionNewRewriteUseCaseProvider.get(), promotionFilterDboUseCaseProvider.get(), promotionFilterCacheUseCaseProvider.get(), officesAndATMsApiProvider.get(), appLinkHandlerProvider.get(), prefsManagerProvider.get());
  }

  // This overload is for callers holding plain javax.inject providers. Providers.asDaggerProvider
  // wraps each one, so every field keeps a single provider type whichever overload was used.
  public static PromotionsViewModel_Factory create(
      javax.inject.Provider<PromotionsNavDependencies> navigationProvider,
      javax.inject.Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      javax.inject.Provider<CombinedPromotionsUseCase> combinedPromotionsUseCaseProvider,
      javax.inject.Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider,
      javax.inject.Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider,
      javax.inject.Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      javax.inject.Provider<PromotionNewRewriteUseCase> promotionNewRewriteUseCaseProvider,
      javax.inject.Provider<PromotionFilterDboUseCase> promotionFilterDboUseCaseProvider,
      javax.inject.Provider<PromotionFilterCacheUseCase> promotionFilterCacheUseCaseProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // The wrapping happens once, here, not on each get(). The wrapped providers are called later
    // exactly as the originals would be.
    return new PromotionsViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(promotionsInfoGroupUseCaseProvider), Providers.asDaggerProvider(combinedPromotionsUseCaseProvider), Providers.asDaggerProvider(promotionSuggestionsUseCaseProvider), Providers.asDaggerProvider(promotionInfoSearchUseCaseProvider), Providers.asDaggerProvider(promotionRegisterUseCaseProvider), Providers.asDaggerProvider(promotionNewRewriteUseCaseProvider), Providers.asDaggerProvider(promotionFilterDboUseCaseProvider), Providers.asDaggerProvider(promotionFilterCacheUseCaseProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(appLinkHandlerProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  // This overload is for callers that already hold dagger.internal providers and passes them
  // through unwrapped. The shared factory below passes a dagger.internal.Provider where a
  // javax.inject.Provider is expected, so the dagger type is the narrower one. Java therefore
  // picks this overload for such arguments and nothing gets wrapped twice.
  public static PromotionsViewModel_Factory create(
      Provider<PromotionsNavDependencies> navigationProvider,
      Provider<PromotionsInfoGroupUseCase> promotionsInfoGroupUseCaseProvider,
      Provider<CombinedPromotionsUseCase> combinedPromotionsUseCaseProvider,
      Provider<PromotionSuggestionsUseCase> promotionSuggestionsUseCaseProvider,
      Provider<PromotionInfoSearchUseCase> promotionInfoSearchUseCaseProvider,
      Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      Provider<PromotionNewRewriteUseCase> promotionNewRewriteUseCaseProvider,
      Provider<PromotionFilterDboUseCase> promotionFilterDboUseCaseProvider,
      Provider<PromotionFilterCacheUseCase> promotionFilterCacheUseCaseProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new PromotionsViewModel_Factory(navigationProvider, promotionsInfoGroupUseCaseProvider, combinedPromotionsUseCaseProvider, promotionSuggestionsUseCaseProvider, promotionInfoSearchUseCaseProvider, promotionRegisterUseCaseProvider, promotionNewRewriteUseCaseProvider, promotionFilterDboUseCaseProvider, promotionFilterCacheUseCaseProvider, officesAndATMsApiProvider, appLinkHandlerProvider, prefsManagerProvider);
  }

  // Builds the view model straight from resolved instances, with no providers involved. get() goes
  // through here, so construction happens in one place for both paths.
  public static PromotionsViewModel newInstance(PromotionsNavDependencies navigation,
      PromotionsInfoGroupUseCase promotionsInfoGroupUseCase,
      CombinedPromotionsUseCase combinedPromotionsUseCase,
      PromotionSuggestionsUseCase promotionSuggestionsUseCase,
      PromotionInfoSearchUseCase promotionInfoSearchUseCase,
      PromotionRegisterUseCase promotionRegisterUseCase,
      PromotionNewRewriteUseCase promotionNewRewriteUseCase,
      PromotionFilterDboUseCase promotionFilterDboUseCase,
      PromotionFilterCacheUseCase promotionFilterCacheUseCase,
      OfficesAndATMsApi officesAndATMsApi, AppLinkHandler appLinkHandler,
      PrefsManager prefsManager) {
    // Arguments go to the PromotionsViewModel constructor in the same positional order get()
    // supplies them. Any change to that constructor's parameter list must be mirrored here, in
    // get() and in both create overloads.
    return new PromotionsViewModel(navigation, promotionsInfoGroupUseCase, combinedPromotionsUseCase, promotionSuggestionsUseCase, promotionInfoSearchUseCase, promotionRegisterUseCase, promotionNewRewriteUseCase, promotionFilterDboUseCase, promotionFilterCacheUseCase, officesAndATMsApi, appLinkHandler, prefsManager);
  }
}
