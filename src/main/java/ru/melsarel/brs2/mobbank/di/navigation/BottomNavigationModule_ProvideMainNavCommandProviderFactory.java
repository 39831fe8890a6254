/*
 * Assembles a MainNavCommandProvider from six feature API sources without resolving any of them
 * here. MainApi, ChatApi and VantaApi reach the module as providers, which are asked for a value
 * each time they are used. PaymentsApi, EventsApi and PromotionsApi reach it as Lazy wrappers,
 * which resolve at most once and then return the cached value. The module method's parameter types
 * fix which form each API takes, so changing one of them there needs matching changes in
 * provideMainNavCommandProvider and get().
 */
package ru.melsarel.brs2.mobbank.di.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_events_api.EventsApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;
import ru.melsarel.brs2.feature_vanta.api.VantaApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavigationModule_ProvideMainNavCommandProviderFactory implements Factory<MainNavCommandProvider> {
  // This module's provideMainNavCommandProvider creates the result and takes the six sources in
  // the order main, payments, events, promotions, chat, vanta.
  private final BottomNavigationModule module;

  private final Provider<MainApi> mainApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<ChatApi> chatApiProvider;

  private final Provider<VantaApi> vantaApiProvider;

  public BottomNavigationModule_ProvideMainNavCommandProviderFactory(
      BottomNavigationModule module, Provider<MainApi> mainApiProvider,
      Provider<PaymentsApi> paymentsApiProvider, Provider<EventsApi> eventsApiProvider,
      Provider<PromotionsApi> promotionsApiProvider, Provider<ChatApi> chatApiProvider,
      Provider<VantaApi> vantaApiProvider) {
    this.module = module;
    this.mainApiProvider = mainApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.eventsApiProvider = eventsApiProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.chatApiProvider = chatApiProvider;
    this.vantaApiProvider = vantaApiProvider;
  }

  // Wraps each of the six javax.inject providers with Providers.asDaggerProvider so they fit the
  // constructor's Dagger provider fields.
  public static BottomNavigationModule_ProvideMainNavCommandProviderFactory create(
      BottomNavigationModule module, javax.inject.Provider<MainApi> mainApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<EventsApi> eventsApiProvider,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<ChatApi> chatApiProvider,
      javax.inject.Provider<VantaApi> vantaApiProvider) {
    return new BottomNavigationModule_ProvideMainNavCommandProviderFactory(module, Providers.asDaggerProvider(mainApiProvider), Providers.asDaggerProvider(paymentsApiProvider), Providers.asDaggerProvider(eventsApiProvider), Providers.asDaggerProvider(promotionsApiProvider), Providers.asDaggerProvider(chatApiProvider), Providers.asDaggerProvider(vantaApiProvider));
  }

  // This static entry takes the sources already split into Provider and Lazy forms, and a null
  // result from the module makes checkNotNullFromProvides throw a NullPointerException.
  public static MainNavCommandProvider provideMainNavCommandProvider(BottomNavigationModule instance,
      javax.inject.Provider<MainApi> mainApiProvider,
      dagger.Lazy<PaymentsApi> paymentsApiProvider, dagger.Lazy<EventsApi> eventsApiProvider,
      dagger.Lazy<PromotionsApi> promotionsApiProvider, javax.inject.Provider<ChatApi> chatApiProvider,
      javax.inject.Provider<VantaApi> vantaApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainNavCommandProvider(mainApiProvider, paymentsApiProvider, eventsApiProvider, promotionsApiProvider, chatApiProvider, vantaApiProvider));
  }

  // For arguments that are already Dagger providers, this overload is picked over the javax one
  // because its parameter type is more specific, and no wrapping is done.
  public static BottomNavigationModule_ProvideMainNavCommandProviderFactory create(
      BottomNavigationModule module, Provider<MainApi> mainApiProvider,
      Provider<PaymentsApi> paymentsApiProvider, Provider<EventsApi> eventsApiProvider,
      Provider<PromotionsApi> promotionsApiProvider, Provider<ChatApi> chatApiProvider,
      Provider<VantaApi> vantaApiProvider) {
    return new BottomNavigationModule_ProvideMainNavCommandProviderFactory(module, mainApiProvider, paymentsApiProvider, eventsApiProvider, promotionsApiProvider, chatApiProvider, vantaApiProvider);
  }

  @Override
  public MainNavCommandProvider get() {
    // No API is fetched during this call. Each call creates three new DoubleCheck.lazy wrappers,
    // so results from two get() calls do not share a cached PaymentsApi, EventsApi or
    // PromotionsApi through these wrappers; any sharing depends on the underlying providers.
    return provideMainNavCommandProvider(module, mainApiProvider, DoubleCheck.lazy(paymentsApiProvider), DoubleCheck.lazy(eventsApiProvider), DoubleCheck.lazy(promotionsApiProvider), chatApiProvider, vantaApiProvider);
  }
}
