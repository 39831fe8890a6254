/*
 * Builds PromotionDetailViewModel instances from five providers: navigation dependencies, the
 * detail and register use cases, the OfficesAndATMsApi and the PrefsManager. get() asks every
 * provider for a value and passes the five values, in constructor order, to newInstance, which
 * calls the view model constructor. Each get() therefore returns a new view model; whether its
 * dependencies are shared depends on the bindings behind the providers. The two create overloads
 * differ only in whether javax.inject providers are first wrapped by Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;
import ru.melsarel.brs2.feature_promotions.domain.PromotionDetailUseCase;
import ru.melsarel.brs2.feature_promotions.domain.PromotionRegisterUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDetailViewModel_Factory implements Factory<PromotionDetailViewModel> {
  /**
   * The providers are kept rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<PromotionsNavDependencies> navigationProvider;

  private final Provider<PromotionDetailUseCase> promotionDetailUseCaseProvider;

  private final Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public PromotionDetailViewModel_Factory(Provider<PromotionsNavDependencies> navigationProvider,
      Provider<PromotionDetailUseCase> promotionDetailUseCaseProvider,
      Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.promotionDetailUseCaseProvider = promotionDetailUseCaseProvider;
    this.promotionRegisterUseCaseProvider = promotionRegisterUseCaseProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PromotionDetailViewModel get() {
    // Argument order must match newInstance's parameters. The providers are queried left to right,
    // so an exception from one leaves the later ones unqueried and no view model is made.
    return newInstance(navigationProvider.get(), promotionDetailUseCaseProvider.get(), promotionRegisterUseCaseProvider.get(), officesAndATMsApiProvider.get(), prefsManagerProvider.get());
  }

  public static PromotionDetailViewModel_Factory create(
      javax.inject.Provider<PromotionsNavDependencies> navigationProvider,
      javax.inject.Provider<PromotionDetailUseCase> promotionDetailUseCaseProvider,
      javax.inject.Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Each javax.inject provider is wrapped separately, in the same order as the constructor
    // parameters.
    return new PromotionDetailViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(promotionDetailUseCaseProvider), Providers.asDaggerProvider(promotionRegisterUseCaseProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  /**
   * Takes dagger.internal providers as they are, without wrapping.
   */
  public static PromotionDetailViewModel_Factory create(
      Provider<PromotionsNavDependencies> navigationProvider,
      Provider<PromotionDetailUseCase> promotionDetailUseCaseProvider,
      Provider<PromotionRegisterUseCase> promotionRegisterUseCaseProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new PromotionDetailViewModel_Factory(navigationProvider, promotionDetailUseCaseProvider, promotionRegisterUseCaseProvider, officesAndATMsApiProvider, prefsManagerProvider);
  }

  /**
   * Callers that already hold the five dependencies can build a view model here without any
   * provider. The arguments go to the constructor unchanged.
   */
  public static PromotionDetailViewModel newInstance(PromotionsNavDependencies navigation,
      PromotionDetailUseCase promotionDetailUseCase,
      PromotionRegisterUseCase promotionRegisterUseCase, OfficesAndATMsApi officesAndATMsApi,
      PrefsManager prefsManager) {
    return new PromotionDetailViewModel(navigation, promotionDetailUseCase, promotionRegisterUseCase, officesAndATMsApi, prefsManager);
  }
}
