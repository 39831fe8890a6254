/*
 * Builds MainNavCommandProvider instances from six feature API sources without resolving any of
 * them while building. MainApi, ChatApi and VantaApi are passed on as providers, so the built
 * object queries them each time it wants a value. PaymentsApi, EventsApi and PromotionsApi are
 * wrapped in DoubleCheck.lazy, so each is fetched at most once per MainNavCommandProvider and then
 * reused.
 */
package ru.melsarel.brs2.mobbank.navigation.main;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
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
public final class MainNavCommandProvider_Factory implements Factory<MainNavCommandProvider> {
  // Passed through unwrapped, like the chat and vanta providers, so every lookup by the built
  // object goes back to this provider.
  private final Provider<MainApi> mainApiProvider;

  // Reached only through a memoizing Lazy created in get(). The events and promotions providers
  // are handled the same way.
  private final Provider<PaymentsApi> paymentApiProvider;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<ChatApi> chatApiProvider;

  private final Provider<VantaApi> vantaApiProvider;

  public MainNavCommandProvider_Factory(Provider<MainApi> mainApiProvider,
      Provider<PaymentsApi> paymentApiProvider, Provider<EventsApi> eventsApiProvider,
      Provider<PromotionsApi> promotionsApiProvider, Provider<ChatApi> chatApiProvider,
      Provider<VantaApi> vantaApiProvider) {
    this.mainApiProvider = mainApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.eventsApiProvider = eventsApiProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.chatApiProvider = chatApiProvider;
    this.vantaApiProvider = vantaApiProvider;
  }

  // Argument order is main, payments, events, promotions, chat, vanta, matching newInstance. A
  // fresh Lazy is made on every call, so memoized payments, events and promotions values are not
  // shared between instances.
  @Override
  public MainNavCommandProvider get() {
    return newInstance(mainApiProvider, DoubleCheck.lazy(paymentApiProvider), DoubleCheck.lazy(eventsApiProvider), DoubleCheck.lazy(promotionsApiProvider), chatApiProvider, vantaApiProvider);
  }

  // Converts each javax.inject provider with Providers.asDaggerProvider, keeping the constructor's
  // parameter order.
  public static MainNavCommandProvider_Factory create(
      javax.inject.Provider<MainApi> mainApiProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider,
      javax.inject.Provider<EventsApi> eventsApiProvider,
      javax.inject.Provider<PromotionsApi> promotionsApiProvider,
      javax.inject.Provider<ChatApi> chatApiProvider,
      javax.inject.Provider<VantaApi> vantaApiProvider) {
    return new MainNavCommandProvider_Factory(Providers.asDaggerProvider(mainApiProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(eventsApiProvider), Providers.asDaggerProvider(promotionsApiProvider), Providers.asDaggerProvider(chatApiProvider), Providers.asDaggerProvider(vantaApiProvider));
  }

  public static MainNavCommandProvider_Factory create(Provider<MainApi> mainApiProvider,
      Provider<PaymentsApi> paymentApiProvider, Provider<EventsApi> eventsApiProvider,
      Provider<PromotionsApi> promotionsApiProvider, Provider<ChatApi> chatApiProvider,
      Provider<VantaApi> vantaApiProvider) {
    return new MainNavCommandProvider_Factory(mainApiProvider, paymentApiProvider, eventsApiProvider, promotionsApiProvider, chatApiProvider, vantaApiProvider);
  }

  // Takes Provider for the dependencies that are looked up on demand and Lazy for those resolved
  // once. A dagger.Lazy is not a Provider, so swapping the two kinds here does not compile.
  public static MainNavCommandProvider newInstance(
      javax.inject.Provider<MainApi> mainApiProvider, Lazy<PaymentsApi> paymentApi,
      Lazy<EventsApi> eventsApi, Lazy<PromotionsApi> promotionsApi,
      javax.inject.Provider<ChatApi> chatApiProvider, javax.inject.Provider<VantaApi> vantaApiProvider) {
    return new MainNavCommandProvider(mainApiProvider, paymentApi, eventsApi, promotionsApi, chatApiProvider, vantaApiProvider);
  }
}
