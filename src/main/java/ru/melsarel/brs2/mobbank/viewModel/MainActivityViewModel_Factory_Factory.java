/*
 * Supplies MainActivityViewModel.Factory objects by holding thirteen dependency providers and
 * handing them on, unresolved, to the Factory constructor. The class is built through one of the
 * two create overloads. Each call to get() then forwards the stored providers to newInstance,
 * which does the construction. No provider is asked for its value anywhere in this class, so
 * creating this object or calling get() builds none of the caches, use cases, API objects or the
 * router; that is left to the Factory. The thirteen dependencies keep one fixed order through the
 * constructor, both create overloads, get() and newInstance.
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
 * Every call to get() returns a new Factory, because newInstance always uses new and nothing in
 * this class stores a result. Unchecked and rawtypes warnings are suppressed for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_Factory_Factory implements Factory<MainActivityViewModel.Factory> {
  // Each of the thirteen provider fields is final and set once in the constructor. Only get()
  // reads them, and it passes them on without calling them.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<ProductsCache> productsCacheProvider;

  private final Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // Field names do not all follow the supplied type: chatViewModelProvider supplies
  // ChatViewModelApi and cacheBalanceProvider supplies BalanceCache, so go by the declared type
  // when wiring.
  private final Provider<ChatViewModelApi> chatViewModelProvider;

  private final Provider<MainApi> mainApiProvider;

  private final Provider<BalanceCache> cacheBalanceProvider;

  private final Provider<ProductsTargetList> productsTargetListProvider;

  private final Provider<BannersCache> bannersCacheProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Router> routerProvider;

  // Stores the providers without calling them or checking them for null. A null provider is passed
  // along by get() and newInstance, and nothing in this class fails on it.
  public MainActivityViewModel_Factory_Factory(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<ProductsCache> productsCacheProvider,
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ChatViewModelApi> chatViewModelProvider, Provider<MainApi> mainApiProvider,
      Provider<BalanceCache> cacheBalanceProvider,
      Provider<ProductsTargetList> productsTargetListProvider,
      Provider<BannersCache> bannersCacheProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Router> routerProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.productsCacheProvider = productsCacheProvider;
    this.paymentsCacheWithStructureProvider = paymentsCacheWithStructureProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.newAccrualsCountUseCaseProvider = newAccrualsCountUseCaseProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.chatViewModelProvider = chatViewModelProvider;
    this.mainApiProvider = mainApiProvider;
    this.cacheBalanceProvider = cacheBalanceProvider;
    this.productsTargetListProvider = productsTargetListProvider;
    this.bannersCacheProvider = bannersCacheProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.routerProvider = routerProvider;
  }

  // Builds a fresh Factory on every call from the same stored providers; no dependency object is
  // created here.
  @Override
  public MainActivityViewModel.Factory get() {
    // The dagger.internal.Provider fields are passed where newInstance expects
    // javax.inject.Provider, which works because the Dagger type extends the javax one. The
    // argument order must match newInstance's parameters. Because all thirteen types differ, a
    // swapped pair fails to compile instead of sending a dependency to the wrong slot.
    return newInstance(paymentsCacheProvider, productsCacheProvider, paymentsCacheWithStructureProvider, prefsManagerProvider, newAccrualsCountUseCaseProvider, mainNavCommandProvider, chatViewModelProvider, mainApiProvider, cacheBalanceProvider, productsTargetListProvider, bannersCacheProvider, networkMonitorProvider, routerProvider);
  }

  // Used when the caller already holds dagger.internal.Provider objects; it forwards them straight
  // to the constructor.
  public static MainActivityViewModel_Factory_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<ProductsCache> productsCacheProvider,
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<ChatViewModelApi> chatViewModelProvider, Provider<MainApi> mainApiProvider,
      Provider<BalanceCache> cacheBalanceProvider,
      Provider<ProductsTargetList> productsTargetListProvider,
      Provider<BannersCache> bannersCacheProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Router> routerProvider) {
    return new MainActivityViewModel_Factory_Factory(paymentsCacheProvider, productsCacheProvider, paymentsCacheWithStructureProvider, prefsManagerProvider, newAccrualsCountUseCaseProvider, mainNavCommandProvider, chatViewModelProvider, mainApiProvider, cacheBalanceProvider, productsTargetListProvider, bannersCacheProvider, networkMonitorProvider, routerProvider);
  }

  // Accepts plain javax.inject.Provider objects. Java chooses this overload only when some
  // argument is statically typed as javax.inject.Provider alone; arguments that are all
  // dagger.internal.Provider match the more specific overload above.
  public static MainActivityViewModel_Factory_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<ProductsCache> productsCacheProvider,
      javax.inject.Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<ChatViewModelApi> chatViewModelProvider,
      javax.inject.Provider<MainApi> mainApiProvider,
      javax.inject.Provider<BalanceCache> cacheBalanceProvider,
      javax.inject.Provider<ProductsTargetList> productsTargetListProvider,
      javax.inject.Provider<BannersCache> bannersCacheProvider,
      javax.inject.Provider<NetworkMonitor> networkMonitorProvider,
      javax.inject.Provider<Router> routerProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the dagger.internal.Provider
    // type the fields require, one wrapper per argument, in parameter order.
    return new MainActivityViewModel_Factory_Factory(Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(productsCacheProvider), Providers.asDaggerProvider(paymentsCacheWithStructureProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(newAccrualsCountUseCaseProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(chatViewModelProvider), Providers.asDaggerProvider(mainApiProvider), Providers.asDaggerProvider(cacheBalanceProvider), Providers.asDaggerProvider(productsTargetListProvider), Providers.asDaggerProvider(bannersCacheProvider), Providers.asDaggerProvider(networkMonitorProvider), Providers.asDaggerProvider(routerProvider));
  }

  // Builds a Factory from providers without needing an instance of this class; get() routes
  // through here. The javax.inject.Provider parameter types accept both plain and Dagger
  // providers.
  public static MainActivityViewModel.Factory newInstance(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<ProductsCache> productsCacheProvider,
      javax.inject.Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<NewAccrualsCountUseCase> newAccrualsCountUseCaseProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<ChatViewModelApi> chatViewModelProvider,
      javax.inject.Provider<MainApi> mainApiProvider,
      javax.inject.Provider<BalanceCache> cacheBalanceProvider,
      javax.inject.Provider<ProductsTargetList> productsTargetListProvider,
      javax.inject.Provider<BannersCache> bannersCacheProvider,
      javax.inject.Provider<NetworkMonitor> networkMonitorProvider,
      javax.inject.Provider<Router> routerProvider) {
    // The providers themselves, not their values, go into the Factory constructor, so when and how
    // often each dependency is resolved is decided inside MainActivityViewModel.Factory.
    return new MainActivityViewModel.Factory(paymentsCacheProvider, productsCacheProvider, paymentsCacheWithStructureProvider, prefsManagerProvider, newAccrualsCountUseCaseProvider, mainNavCommandProvider, chatViewModelProvider, mainApiProvider, cacheBalanceProvider, productsTargetListProvider, bannersCacheProvider, networkMonitorProvider, routerProvider);
  }
}
