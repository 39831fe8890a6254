/*
 * Builds CardCarouselViewModel instances from seventeen injected dependencies: use cases for
 * instalments, bonus programs, virtual card details, banners, suggestions, spend operations,
 * composite info and balances, plus a product-operations view model API, navigation dependencies,
 * an app-link handler and a preferences manager. Each dependency is held as a provider. get()
 * resolves all of them at call time and hands the results, in a fixed order, to newInstance, which
 * calls the view model constructor. The two create overloads accept either javax.inject or Dagger
 * providers and lead to the same constructor, so the graph can wire this factory with whichever
 * provider kind it holds.
 */
package ru.melsarel.brs2.feature_card_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BalancesUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BonusProgramInfoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.BonusProgramPromoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CloseBannerUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfidentialInfoVirtualCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ConfirmConfidentialInfoVirtualCardUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.IssuedInstalmentInfoUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.ProductBonusAvailableUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SpendOperationCacheUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SuggestionFilterUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.SuggestionsUseCase;
import ru.melsarel.brs2.feature_card_info.domain.detail_info.VirtualCardDetailsUseCase;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;

/**
 * The empty scope metadata means the factory imposes no scope, so each get() produces a separate
 * view model; any sharing of instances must come from the providers or from the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CardCarouselViewModel_Factory implements Factory<CardCarouselViewModel> {
  // Providers are stored rather than values, so nothing is resolved until get() runs; constructing
  // the factory costs only the field assignments.
  private final Provider<IssuedInstalmentInfoUseCase> issuedInstalmentInfoUseCaseProvider;

  // Yields the BonusProgramInfoUseCase, which is passed second to the view model as
  // bonusProgramUseCase.
  private final Provider<BonusProgramInfoUseCase> bonusProgramUseCaseProvider;

  private final Provider<BonusProgramPromoUseCase> bonusProgramPromoUseCaseProvider;

  private final Provider<ProductBonusAvailableUseCase> productBonusAvailableUseCaseProvider;

  private final Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider;

  private final Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider;

  // Distinct from the ConfidentialInfoVirtualCardUseCase provider above; this one yields the
  // confirmation use case and fills the seventh constructor slot.
  private final Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoUseCaseProvider;

  private final Provider<CloseBannerUseCase> closeBannerUseCaseProvider;

  private final Provider<SuggestionsUseCase> suggestionsUseCaseProvider;

  private final Provider<SuggestionFilterUseCase> suggestionFilterUseCaseProvider;

  // Yields the SpendOperationCacheUseCase that newInstance receives as spendOperationsUseCase,
  // eleventh in the argument order.
  private final Provider<SpendOperationCacheUseCase> spendOperationsUseCaseProvider;

  private final Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider;

  // Yields a ProductOperationViewModelApi, which the view model receives as a plain dependency
  // like the use cases; it is not built by this factory.
  private final Provider<ProductOperationViewModelApi> operationViewModelProvider;

  // Yields the BalancesUseCase, passed fourteenth as balanceUseCase.
  private final Provider<BalancesUseCase> balanceUseCaseProvider;

  private final Provider<CardInfoNavDependencies> navigationProvider;

  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  // Stores each provider as given and checks no argument here, so a null provider shows up only as
  // a NullPointerException when get() calls it.
  public CardCarouselViewModel_Factory(
      Provider<IssuedInstalmentInfoUseCase> issuedInstalmentInfoUseCaseProvider,
      Provider<BonusProgramInfoUseCase> bonusProgramUseCaseProvider,
      Provider<BonusProgramPromoUseCase> bonusProgramPromoUseCaseProvider,
      Provider<ProductBonusAvailableUseCase> productBonusAvailableUseCaseProvider,
      Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider,
      Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoUseCaseProvider,
      Provider<CloseBannerUseCase> closeBannerUseCaseProvider,
      Provider<SuggestionsUseCase> suggestionsUseCaseProvider,
      Provider<SuggestionFilterUseCase> suggestionFilterUseCaseProvider,
      Provider<SpendOperationCacheUseCase> spendOperationsUseCaseProvider,
      Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider,
      Provider<ProductOperationViewModelApi> operationViewModelProvider,
      Provider<BalancesUseCase> balanceUseCaseProvider,
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.issuedInstalmentInfoUseCaseProvider = issuedInstalmentInfoUseCaseProvider;
    this.bonusProgramUseCaseProvider = bonusProgramUseCaseProvider;
    this.bonusProgramPromoUseCaseProvider = bonusProgramPromoUseCaseProvider;
    this.productBonusAvailableUseCaseProvider = productBonusAvailableUseCaseProvider;
    this.virtualCardDetailsUseCaseProvider = virtualCardDetailsUseCaseProvider;
    this.confidentialInfoVirtualCardUseCaseProvider = confidentialInfoVirtualCardUseCaseProvider;
    this.confirmConfidentialInfoUseCaseProvider = confirmConfidentialInfoUseCaseProvider;
    this.closeBannerUseCaseProvider = closeBannerUseCaseProvider;
    this.suggestionsUseCaseProvider = suggestionsUseCaseProvider;
    this.suggestionFilterUseCaseProvider = suggestionFilterUseCaseProvider;
    this.spendOperationsUseCaseProvider = spendOperationsUseCaseProvider;
    this.compositeDetailInfoUseCaseProvider = compositeDetailInfoUseCaseProvider;
    this.operationViewModelProvider = operationViewModelProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    // Last of the seventeen assignments; every field is final, so the set of providers is fixed
    // for the factory's lifetime.
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public CardCarouselViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order, issuedInstalmentInfoUseCaseProvider first and prefsManagerProvider last; if one
    // throws, the later ones are never called and no view model is built. Every call queries all
    // seventeen providers again.
    return newInstance(issuedInstalmentInfoUseCaseProvider.get(), bonusProgramUseCaseProvider.get(), bonusProgramPromoUseCaseProvider.get(), productBonusAvailableUseCaseProvider.get(), virtualCardDetailsUseCaseProvider.get(), confidentialInfoVirtualCardUseCaseProvider.get(), confirmConfidentialInfoUseCaseProvider.get(), closeBannerUseCaseProvider.get(), suggestionsUseCaseProvider.get(), suggestionFilterUseCaseProvider.get(), spendOperationsUseCaseProvider.get(), compositeDetailInfoUseCaseProvider.get(), operationViewModelProvider.get(), balanceUseCaseProvider.get(), navigationProvider.get(), appLinkHandlerProvider.get(), prefsManagerProvider.get());
  }

  // Used when the caller holds javax.inject providers: each of the seventeen is wrapped with
  // Providers.asDaggerProvider before reaching the constructor, so the fields always hold Dagger's
  // Provider type.
  public static CardCarouselViewModel_Factory create(
      javax.inject.Provider<IssuedInstalmentInfoUseCase> issuedInstalmentInfoUseCaseProvider,
      javax.inject.Provider<BonusProgramInfoUseCase> bonusProgramUseCaseProvider,
      javax.inject.Provider<BonusProgramPromoUseCase> bonusProgramPromoUseCaseProvider,
      javax.inject.Provider<ProductBonusAvailableUseCase> productBonusAvailableUseCaseProvider,
      javax.inject.Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider,
      javax.inject.Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      javax.inject.Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoUseCaseProvider,
      javax.inject.Provider<CloseBannerUseCase> closeBannerUseCaseProvider,
      javax.inject.Provider<SuggestionsUseCase> suggestionsUseCaseProvider,
      javax.inject.Provider<SuggestionFilterUseCase> suggestionFilterUseCaseProvider,
      javax.inject.Provider<SpendOperationCacheUseCase> spendOperationsUseCaseProvider,
      javax.inject.Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider,
      javax.inject.Provider<ProductOperationViewModelApi> operationViewModelProvider,
      javax.inject.Provider<BalancesUseCase> balanceUseCaseProvider,
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // The wrapping follows the parameter order exactly; because all seventeen types are distinct,
    // a misplaced argument fails to compile rather than wiring the wrong dependency.
    return new CardCarouselViewModel_Factory(Providers.asDaggerProvider(issuedInstalmentInfoUseCaseProvider), Providers.asDaggerProvider(bonusProgramUseCaseProvider), Providers.asDaggerProvider(bonusProgramPromoUseCaseProvider), Providers.asDaggerProvider(productBonusAvailableUseCaseProvider), Providers.asDaggerProvider(virtualCardDetailsUseCaseProvider), Providers.asDaggerProvider(confidentialInfoVirtualCardUseCaseProvider), Providers.asDaggerProvider(confirmConfidentialInfoUseCaseProvider), Providers.asDaggerProvider(closeBannerUseCaseProvider), Providers.asDaggerProvider(suggestionsUseCaseProvider), Providers.asDaggerProvider(suggestionFilterUseCaseProvider), Providers.asDaggerProvider(spendOperationsUseCaseProvider), Providers.asDaggerProvider(compositeDetailInfoUseCaseProvider), Providers.asDaggerProvider(operationViewModelProvider), Providers.asDaggerProvider(balanceUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(appLinkHandlerProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  // Used when the caller already holds Dagger providers; they are passed straight through with no
  // wrapping.
  public static CardCarouselViewModel_Factory create(
      Provider<IssuedInstalmentInfoUseCase> issuedInstalmentInfoUseCaseProvider,
      Provider<BonusProgramInfoUseCase> bonusProgramUseCaseProvider,
      Provider<BonusProgramPromoUseCase> bonusProgramPromoUseCaseProvider,
      Provider<ProductBonusAvailableUseCase> productBonusAvailableUseCaseProvider,
      Provider<VirtualCardDetailsUseCase> virtualCardDetailsUseCaseProvider,
      Provider<ConfidentialInfoVirtualCardUseCase> confidentialInfoVirtualCardUseCaseProvider,
      Provider<ConfirmConfidentialInfoVirtualCardUseCase> confirmConfidentialInfoUseCaseProvider,
      Provider<CloseBannerUseCase> closeBannerUseCaseProvider,
      Provider<SuggestionsUseCase> suggestionsUseCaseProvider,
      Provider<SuggestionFilterUseCase> suggestionFilterUseCaseProvider,
      Provider<SpendOperationCacheUseCase> spendOperationsUseCaseProvider,
      Provider<CompositeDetailInfoUseCase> compositeDetailInfoUseCaseProvider,
      Provider<ProductOperationViewModelApi> operationViewModelProvider,
      Provider<BalancesUseCase> balanceUseCaseProvider,
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new CardCarouselViewModel_Factory(issuedInstalmentInfoUseCaseProvider, bonusProgramUseCaseProvider, bonusProgramPromoUseCaseProvider, productBonusAvailableUseCaseProvider, virtualCardDetailsUseCaseProvider, confidentialInfoVirtualCardUseCaseProvider, confirmConfidentialInfoUseCaseProvider, closeBannerUseCaseProvider, suggestionsUseCaseProvider, suggestionFilterUseCaseProvider, spendOperationsUseCaseProvider, compositeDetailInfoUseCaseProvider, operationViewModelProvider, balanceUseCaseProvider, navigationProvider, appLinkHandlerProvider, prefsManagerProvider);
  }

  // Builds the view model from dependencies that are already resolved, bypassing providers
  // entirely; get() goes through here, and it can also be called directly with hand-made
  // instances.
  public static CardCarouselViewModel newInstance(IssuedInstalmentInfoUseCase issuedInstalmentInfoUseCase,
      BonusProgramInfoUseCase bonusProgramUseCase,
      BonusProgramPromoUseCase bonusProgramPromoUseCase,
      ProductBonusAvailableUseCase productBonusAvailableUseCase,
      VirtualCardDetailsUseCase virtualCardDetailsUseCase,
      ConfidentialInfoVirtualCardUseCase confidentialInfoVirtualCardUseCase,
      ConfirmConfidentialInfoVirtualCardUseCase confirmConfidentialInfoUseCase,
      CloseBannerUseCase closeBannerUseCase, SuggestionsUseCase suggestionsUseCase,
      SuggestionFilterUseCase suggestionFilterUseCase,
      SpendOperationCacheUseCase spendOperationsUseCase,
      CompositeDetailInfoUseCase compositeDetailInfoUseCase,
      ProductOperationViewModelApi operationViewModel, BalancesUseCase balanceUseCase,
      CardInfoNavDependencies navigation, AppLinkHandler appLinkHandler,
      PrefsManager prefsManager) {
    // The view model is created with new, so each call returns a distinct object; the dependencies
    // are shared between view models only if the caller passes the same objects again.
    return new CardCarouselViewModel(issuedInstalmentInfoUseCase, bonusProgramUseCase, bonusProgramPromoUseCase, productBonusAvailableUseCase, virtualCardDetailsUseCase, confidentialInfoVirtualCardUseCase, confirmConfidentialInfoUseCase, closeBannerUseCase, suggestionsUseCase, suggestionFilterUseCase, spendOperationsUseCase, compositeDetailInfoUseCase, operationViewModel, balanceUseCase, navigation, appLinkHandler, prefsManager);
  }
}
