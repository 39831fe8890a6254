/*
 * Builds MainActivityViewModel instances from thirteen dependencies: payment, product, balance and
 * banner caches, preferences, an accruals counter use case, the main navigation command provider,
 * a chat view model API, MainApi, a target product list, a network monitor and a Router. Each
 * provider is stored once in the constructor and read on every get(). get() resolves twelve of
 * them immediately and passes MainApi on as a provider, so MainApi is looked up only when the view
 * model asks for it. create() builds the factory from either javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.mobbank.viewModel;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi;
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;
import ru.melsarel.brs2.rest_api.NetworkMonitor;

/**
 * Holds one provider per constructor parameter of MainActivityViewModel. All fields are final and
 * set once, so one factory instance serves any number of get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<ProductsCache> allProductsCacheProvider;

  private final Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider;

  // Despite the name of the type it supplies, get() resolves this to a single
  // MainNavCommandProvider instance. The view model never receives this provider itself.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<ChatViewModelApi> chatViewModelApiProvider;

  // The only provider handed to the view model itself. get() passes it on without calling it.
  private final Provider<MainApi> mainApiProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<ProductsTargetList> productsTargetListProvider;

  private final Provider<BannersCache> bannersCacheProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Resolved once per view model. Whether different view models share a Router is decided by its
  // binding, not here.
  private final Provider<Router> routerProvider;

  // Parameter order must match the argument order used in get() and newInstance(). Each provider
  // is stored exactly as given.
  public MainActivityViewModel_Factory(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<ProductsCache> allProductsCacheProvider,
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ChatViewModelApi> chatViewModelApiProvider, Provider<MainApi> mainApiProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<ProductsTargetList> productsTargetListProvider,
      Provider<BannersCache> bannersCacheProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Router> routerProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.allProductsCacheProvider = allProductsCacheProvider;
    this.paymentsCacheWithStructureProvider = paymentsCacheWithStructureProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.newAccrualsCountUseCaseProvider = newAccrualsCountUseCaseProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.chatViewModelApiProvider = chatViewModelApiProvider;
    this.mainApiProvider = mainApiProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.productsTargetListProvider = productsTargetListProvider;
    this.bannersCacheProvider = bannersCacheProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.routerProvider = routerProvider;
  }

  // Arguments are evaluated left to right, so the providers are called in field order and MainApi
  // is skipped. If one throws, the later providers are not called and no view model is built. Each
  // call creates a new view model holding whatever instances those providers return at that
  // moment.
  @Override
  public MainActivityViewModel get() {
    return newInstance(paymentsCacheProvider.get(), allProductsCacheProvider.get(), paymentsCacheWithStructureProvider.get(), prefsManagerProvider.get(), newAccrualsCountUseCaseProvider.get(), mainNavCommandProvider.get(), chatViewModelApiProvider.get(), mainApiProvider, balanceCacheProvider.get(), productsTargetListProvider.get(), bannersCacheProvider.get(), networkMonitorProvider.get(), routerProvider.get());
  }

  // Overload for javax.inject providers. Each of the thirteen is wrapped with
  // Providers.asDaggerProvider in constructor order.
  public static MainActivityViewModel_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<ProductsCache> allProductsCacheProvider,
      javax.inject.Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<ChatViewModelApi> chatViewModelApiProvider,
      javax.inject.Provider<MainApi> mainApiProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<ProductsTargetList> productsTargetListProvider,
      javax.inject.Provider<BannersCache> bannersCacheProvider,
      javax.inject.Provider<NetworkMonitor> networkMonitorProvider,
      javax.inject.Provider<Router> routerProvider) {
    return new MainActivityViewModel_Factory(Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(allProductsCacheProvider), Providers.asDaggerProvider(paymentsCacheWithStructureProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(newAccrualsCountUseCaseProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(chatViewModelApiProvider), Providers.asDaggerProvider(mainApiProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(productsTargetListProvider), Providers.asDaggerProvider(bannersCacheProvider), Providers.asDaggerProvider(networkMonitorProvider), Providers.asDaggerProvider(routerProvider));
  }

  // Overload for Dagger providers, which are stored without wrapping.
  public static MainActivityViewModel_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<ProductsCache> allProductsCacheProvider,
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ChatViewModelApi> chatViewModelApiProvider, Provider<MainApi> mainApiProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<ProductsTargetList> productsTargetListProvider,
      Provider<BannersCache> bannersCacheProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Router> routerProvider) {
    return new MainActivityViewModel_Factory(paymentsCacheProvider, allProductsCacheProvider, paymentsCacheWithStructureProvider, prefsManagerProvider, newAccrualsCountUseCaseProvider, mainNavCommandProvider, chatViewModelApiProvider, mainApiProvider, balanceCacheProvider, productsTargetListProvider, bannersCacheProvider, networkMonitorProvider, routerProvider);
  }

  // Takes resolved instances for every dependency except MainApi, which stays a
  // javax.inject.Provider. A caller building the view model by hand must supply that provider, not
  // a MainApi.
  public static MainActivityViewModel newInstance(PaymentsCache paymentsCache,
      ProductsCache allProductsCache,
      PaymentsCacheWithStructure paymentsCacheWithStructure, PrefsManager prefsManager,
      NewAccrualsCountUseCase newAccrualsCountUseCase,
      MainNavCommandProvider mainNavCommandProvider, ChatViewModelApi chatViewModelApi,
      javax.inject.Provider<MainApi> mainApiProvider, BalanceCache balanceCache,
      ProductsTargetList productsTargetList, BannersCache bannersCache,
      NetworkMonitor networkMonitor, Router router) {
    return new MainActivityViewModel(paymentsCache, allProductsCache, paymentsCacheWithStructure, prefsManager, newAccrualsCountUseCase, mainNavCommandProvider, chatViewModelApi, mainApiProvider, balanceCache, productsTargetList, bannersCache, networkMonitor, router);
  }
}
