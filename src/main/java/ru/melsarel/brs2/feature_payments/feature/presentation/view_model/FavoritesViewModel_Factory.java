/*
 * Builds FavoritesViewModel instances from thirteen dependencies, each held as a provider in its
 * own field. get() resolves all thirteen providers in a fixed order and hands the values to
 * newInstance, which calls the view model constructor with them in the same order. The two create
 * overloads build the factory: one takes javax.inject providers and wraps each one first, and the
 * other takes Dagger's internal providers as they are. The factory holds no state beyond the
 * providers, so each get() yields a new view model, and whether its dependencies are shared
 * depends only on what each provider returns.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase;
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter;
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularPayUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.DisableRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.FavoritesNewCombineUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.FavoriteRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers.FavoritesNewMapUseCase;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Each field stores a provider rather than a resolved value, so dependencies are looked up again
   * on every get() call instead of being fixed when the factory is built.
   */
  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<FavoritesNewCombineUseCase> favoritesNewCombineUseCaseProvider;

  private final Provider<FavoritesNewMapUseCase> favoritesNewMapUseCaseProvider;

  private final Provider<FavoriteRouter> favoriteRouterProvider;

  /**
   * Named navigation rather than after its type, matching the navigation parameter of newInstance,
   * which is passed into the same slot of the view model constructor.
   */
  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;

  private final Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider;

  private final Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteProvider;

  private final Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider;

  private final Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider;

  /**
   * FavoriteFilter is supplied like the services around it, so whatever binding provides it
   * decides the filter each new view model receives.
   */
  private final Provider<FavoriteFilter> favoriteFilterProvider;

  private final Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider;

  private final Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider;

  /**
   * Takes providers in the same order as newInstance's parameters. Nothing is null-checked, so a
   * null provider only fails, with a NullPointerException, when get() calls it.
   */
  public FavoritesViewModel_Factory(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<FavoritesNewCombineUseCase> favoritesNewCombineUseCaseProvider,
      Provider<FavoritesNewMapUseCase> favoritesNewMapUseCaseProvider,
      Provider<FavoriteRouter> favoriteRouterProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider,
      Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteProvider,
      Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      Provider<FavoriteFilter> favoriteFilterProvider,
      Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider) {
    // Only assignments happen here and no provider is called, so building the factory never
    // constructs any dependency.
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.favoritesNewCombineUseCaseProvider = favoritesNewCombineUseCaseProvider;
    this.favoritesNewMapUseCaseProvider = favoritesNewMapUseCaseProvider;
    this.favoriteRouterProvider = favoriteRouterProvider;
    this.navigationProvider = navigationProvider;
    this.deleteTemplateUseCaseProvider = deleteTemplateUseCaseProvider;
    this.deleteDynamicTemplateUseCaseProvider = deleteDynamicTemplateUseCaseProvider;
    this.fastPaymentSubscriptionDeleteProvider = fastPaymentSubscriptionDeleteProvider;
    this.disableRegularPayUseCaseProvider = disableRegularPayUseCaseProvider;
    this.disableRegularTransferUseCaseProvider = disableRegularTransferUseCaseProvider;
    this.favoriteFilterProvider = favoriteFilterProvider;
    this.secondZoneBannerRouterProvider = secondZoneBannerRouterProvider;
    this.closeSecondZoneBannerUseCaseProvider = closeSecondZoneBannerUseCaseProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Java evaluates the arguments left to right, so providers are called in constructor order. If
    // one throws, the later providers are not called and no view model is created.
    return newInstance(paymentsCacheProvider.get(), favoritesNewCombineUseCaseProvider.get(), favoritesNewMapUseCaseProvider.get(), favoriteRouterProvider.get(), navigationProvider.get(), deleteTemplateUseCaseProvider.get(), deleteDynamicTemplateUseCaseProvider.get(), fastPaymentSubscriptionDeleteProvider.get(), disableRegularPayUseCaseProvider.get(), disableRegularTransferUseCaseProvider.get(), favoriteFilterProvider.get(), secondZoneBannerRouterProvider.get(), closeSecondZoneBannerUseCaseProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider so that
   * every field can share the dagger.internal.Provider type.
   */
  public static FavoritesViewModel_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<FavoritesNewCombineUseCase> favoritesNewCombineUseCaseProvider,
      javax.inject.Provider<FavoritesNewMapUseCase> favoritesNewMapUseCaseProvider,
      javax.inject.Provider<FavoriteRouter> favoriteRouterProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      javax.inject.Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider,
      javax.inject.Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteProvider,
      javax.inject.Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      javax.inject.Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      javax.inject.Provider<FavoriteFilter> favoriteFilterProvider,
      javax.inject.Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      javax.inject.Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider) {
    // Wrapping happens once here, when the factory is created, not on each get() call.
    return new FavoritesViewModel_Factory(Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(favoritesNewCombineUseCaseProvider), Providers.asDaggerProvider(favoritesNewMapUseCaseProvider), Providers.asDaggerProvider(favoriteRouterProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(deleteTemplateUseCaseProvider), Providers.asDaggerProvider(deleteDynamicTemplateUseCaseProvider), Providers.asDaggerProvider(fastPaymentSubscriptionDeleteProvider), Providers.asDaggerProvider(disableRegularPayUseCaseProvider), Providers.asDaggerProvider(disableRegularTransferUseCaseProvider), Providers.asDaggerProvider(favoriteFilterProvider), Providers.asDaggerProvider(secondZoneBannerRouterProvider), Providers.asDaggerProvider(closeSecondZoneBannerUseCaseProvider));
  }

  /**
   * Overload for providers that already have Dagger's internal type; they go straight to the
   * constructor without wrapping.
   */
  public static FavoritesViewModel_Factory create(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<FavoritesNewCombineUseCase> favoritesNewCombineUseCaseProvider,
      Provider<FavoritesNewMapUseCase> favoritesNewMapUseCaseProvider,
      Provider<FavoriteRouter> favoriteRouterProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider,
      Provider<DeleteDynamicTemplateUseCase> deleteDynamicTemplateUseCaseProvider,
      Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteProvider,
      Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      Provider<DisableRegularTransferUseCase> disableRegularTransferUseCaseProvider,
      Provider<FavoriteFilter> favoriteFilterProvider,
      Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider) {
    return new FavoritesViewModel_Factory(paymentsCacheProvider, favoritesNewCombineUseCaseProvider, favoritesNewMapUseCaseProvider, favoriteRouterProvider, navigationProvider, deleteTemplateUseCaseProvider, deleteDynamicTemplateUseCaseProvider, fastPaymentSubscriptionDeleteProvider, disableRegularPayUseCaseProvider, disableRegularTransferUseCaseProvider, favoriteFilterProvider, secondZoneBannerRouterProvider, closeSecondZoneBannerUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching any provider.
   * get() delegates here so construction lives in one place, and a caller that already holds the
   * values can call this directly.
   */
  public static FavoritesViewModel newInstance(PaymentsCache paymentsCache,
      FavoritesNewCombineUseCase favoritesNewCombineUseCase,
      FavoritesNewMapUseCase favoritesNewMapUseCase, FavoriteRouter favoriteRouter,
      PaymentsNavDependencies navigation, DeleteTemplateUseCase deleteTemplateUseCase,
      DeleteDynamicTemplateUseCase deleteDynamicTemplateUseCase,
      FastPaymentSubscriptionDeleteUseCase fastPaymentSubscriptionDelete,
      DisableRegularPayUseCase disableRegularPayUseCase,
      DisableRegularTransferUseCase disableRegularTransferUseCase, FavoriteFilter favoriteFilter,
      SecondZoneBannerRouter secondZoneBannerRouter,
      CloseSecondZoneBannerUseCase closeSecondZoneBannerUseCase) {
    // The argument order is the only link between these parameters and the constructor's slots.
    // Adding or removing a dependency means changing the fields, the constructor, get(), both
    // create overloads and this call together.
    return new FavoritesViewModel(paymentsCache, favoritesNewCombineUseCase, favoritesNewMapUseCase, favoriteRouter, navigation, deleteTemplateUseCase, deleteDynamicTemplateUseCase, fastPaymentSubscriptionDelete, disableRegularPayUseCase, disableRegularTransferUseCase, favoriteFilter, secondZoneBannerRouter, closeSecondZoneBannerUseCase);
  }
}
