/*
 * Builds PaymentsListViewModel objects for dependency injection from thirteen providers, one for
 * each constructor argument. A factory is made through one of the two create overloads, which
 * store the providers in final fields. Each call to get() asks every provider for its current
 * value, in the constructor's order, and hands the results to newInstance, which calls the view
 * model constructor. The factory keeps no view model of its own, so every get() returns a new
 * object; whether the dependencies inside it are shared depends on the providers passed in.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularPayUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.GisZhkhListUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.FavoriteRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter;
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;

/**
 * Implementing Dagger's Factory lets the injection graph use this class wherever a provider of
 * PaymentsListViewModel is expected. The metadata annotations are left empty, so no scope or
 * qualifier is attached to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsListViewModel_Factory implements Factory<PaymentsListViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched when the factory is
   * built; each dependency is fetched only when get() runs.
   */
  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider;

  private final Provider<FavoriteFilter> favoriteFilterProvider;

  private final Provider<FavoritesUseCase> favoritesUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  private final Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider;

  private final Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider;

  private final Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider;

  private final Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider;

  private final Provider<GisZhkhListUseCase> gisZhkhListUseCaseProvider;

  private final Provider<PaymentsRouter> paymentsRouterProvider;

  private final Provider<FavoriteRouter> favoriteRouterProvider;

  /**
   * Holds the PaymentsNavDependencies provider under the name navigationProvider. It feeds the
   * navigation parameter of newInstance and is the last argument, so it is also the last provider
   * asked.
   */
  private final Provider<PaymentsNavDependencies> navigationProvider;

  /**
   * Stores each provider exactly as given, with no null checks. A null provider therefore does not
   * fail here; it fails later with a NullPointerException on the first get().
   */
  public PaymentsListViewModel_Factory(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      Provider<FavoriteFilter> favoriteFilterProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider,
      Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      Provider<GisZhkhListUseCase> gisZhkhListUseCaseProvider,
      Provider<PaymentsRouter> paymentsRouterProvider,
      Provider<FavoriteRouter> favoriteRouterProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.abroadTransferCountriesUseCaseProvider = abroadTransferCountriesUseCaseProvider;
    this.favoriteFilterProvider = favoriteFilterProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.deleteDynamicTemplateUseCaseProvider = deleteDynamicTemplateUseCaseProvider;
    this.transferAbroadSbpCheckUseCaseProvider = transferAbroadSbpCheckUseCaseProvider;
    this.disableRegularPayUseCaseProvider = disableRegularPayUseCaseProvider;
    this.disableRegularTransferUseCaseProvider = disableRegularTransferUseCaseProvider;
    this.gisZhkhListUseCaseProvider = gisZhkhListUseCaseProvider;
    this.paymentsRouterProvider = paymentsRouterProvider;
    this.favoriteRouterProvider = favoriteRouterProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Resolves all thirteen dependencies on every call. Java evaluates arguments left to right, so
   * paymentsCacheProvider is asked first and navigationProvider last. If any provider throws, the
   * providers after it are never asked and no view model is built.
   */
  @Override
  public PaymentsListViewModel get() {
    return newInstance(paymentsCacheProvider.get(), abroadTransferCountriesUseCaseProvider.get(), favoriteFilterProvider.get(), favoritesUseCaseProvider.get(), deleteTemplateUseCaseProvider.get(), deleteDynamicTemplateUseCaseProvider.get(), transferAbroadSbpCheckUseCaseProvider.get(), disableRegularPayUseCaseProvider.get(), disableRegularTransferUseCaseProvider.get(), gisZhkhListUseCaseProvider.get(), paymentsRouterProvider.get(), favoriteRouterProvider.get(), navigationProvider.get());
  }

  /**
   * Entry point for callers that hold javax.inject providers. Each one is wrapped by
   * Providers.asDaggerProvider before it reaches the constructor, so every field ends up with
   * Dagger's own Provider type whichever overload was used.
   */
  public static PaymentsListViewModel_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      javax.inject.Provider<FavoriteFilter> favoriteFilterProvider,
      javax.inject.Provider<FavoritesUseCase> favoritesUseCaseProvider,
      javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      javax.inject.Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider,
      javax.inject.Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      javax.inject.Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      javax.inject.Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      javax.inject.Provider<GisZhkhListUseCase> gisZhkhListUseCaseProvider,
      javax.inject.Provider<PaymentsRouter> paymentsRouterProvider,
      javax.inject.Provider<FavoriteRouter> favoriteRouterProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    return new PaymentsListViewModel_Factory(Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(abroadTransferCountriesUseCaseProvider), Providers.asDaggerProvider(favoriteFilterProvider), Providers.asDaggerProvider(favoritesUseCaseProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(deleteDynamicTemplateUseCaseProvider), Providers.asDaggerProvider(transferAbroadSbpCheckUseCaseProvider), Providers.asDaggerProvider(disableRegularPayUseCaseProvider), Providers.asDaggerProvider(disableRegularTransferUseCaseProvider), Providers.asDaggerProvider(gisZhkhListUseCaseProvider), Providers.asDaggerProvider(paymentsRouterProvider), Providers.asDaggerProvider(favoriteRouterProvider), Providers.asDaggerProvider(navigationProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers. These are passed straight to the
   * constructor with no wrapping, so the factory uses the very objects the caller supplied.
   */
  public static PaymentsListViewModel_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      Provider<FavoriteFilter> favoriteFilterProvider,
      Provider<FavoritesUseCase> favoritesUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider,
      Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      Provider<GisZhkhListUseCase> gisZhkhListUseCaseProvider,
      Provider<PaymentsRouter> paymentsRouterProvider,
      Provider<FavoriteRouter> favoriteRouterProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    return new PaymentsListViewModel_Factory(paymentsCacheProvider, abroadTransferCountriesUseCaseProvider, favoriteFilterProvider, favoritesUseCaseProvider, deleteTemplateUseCaseProvider, deleteDynamicTemplateUseCaseProvider, transferAbroadSbpCheckUseCaseProvider, disableRegularPayUseCaseProvider, disableRegularTransferUseCaseProvider, gisZhkhListUseCaseProvider, paymentsRouterProvider, favoriteRouterProvider, navigationProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, with no providers involved. Because
   * get() delegates here, construction lives in one place, and this parameter order must stay in
   * step with the PaymentsListViewModel constructor.
   */
  public static PaymentsListViewModel newInstance(PaymentsCache paymentsCache,
      AbroadTransferCountriesUseCase abroadTransferCountriesUseCase, FavoriteFilter favoriteFilter,
      FavoritesUseCase favoritesUseCase, DeleteTemplateUseCase deleteTemplateUseCase,
      DeleteDynamicTemplateUseCase deleteDynamicTemplateUseCase,
      TransferAbroadSbpCheckUseCase transferAbroadSbpCheckUseCase,
      DisableRegularPayUseCase disableRegularPayUseCase,
      DisableRegularTransferUseCase disableRegularTransferUseCase,
      GisZhkhListUseCase gisZhkhListUseCase, PaymentsRouter paymentsRouter,
      FavoriteRouter favoriteRouter, PaymentsNavDependencies navigation) {
    // Arguments follow the field order: the cache first, then the filter and the use cases, then
    // both routers, with navigation last.
    return new PaymentsListViewModel(paymentsCache, abroadTransferCountriesUseCase, favoriteFilter, favoritesUseCase, deleteTemplateUseCase, deleteDynamicTemplateUseCase, transferAbroadSbpCheckUseCase, disableRegularPayUseCase, disableRegularTransferUseCase, gisZhkhListUseCase, paymentsRouter, favoriteRouter, navigation);
  }
}
