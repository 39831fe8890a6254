/*
 * Builds the More feature's navigation dependencies for the Dagger graph by handing a Cicerone
 * Router and eight feature APIs to MoreModule.provideMoreNavigationDependencies. The graph builds
 * the factory through one of the create overloads, keeps the module and providers in final fields,
 * and calls get() whenever the binding is needed. get() resolves five inputs at once but passes
 * the other four on as providers, so the module decides when, or whether, those are looked up. The
 * static provide method makes the same call for code that already holds the arguments, and it
 * rejects a null result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_sip.api.SipApi;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesApi;
import ru.melsarel.brs2.feature_chat.api.ChatApi;
import ru.melsarel.brs2.feature_events_api.EventsApi;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreModule_ProvideMoreNavigationDependenciesFactory implements Factory<MoreNavigationDependencies> {
  // Module instance whose provide method does the actual construction; the factory only gathers
  // its arguments.
  private final MoreModule module;

  private final Provider<Router> routerProvider;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<ExchangeRatesApi> exchangeRatesApiProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<NewsApi> newsApiProvider;

  private final Provider<MainMenuApi> mainMenuApiProvider;

  private final Provider<ChatApi> chatApiProvider;

  private final Provider<SipApi> sipApiProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  // Stores the module and the nine providers unchanged; nothing is resolved here, so every lookup
  // waits for get().
  public MoreModule_ProvideMoreNavigationDependenciesFactory(MoreModule module,
      Provider<Router> routerProvider, Provider<EventsApi> eventsApiProvider,
      Provider<ExchangeRatesApi> exchangeRatesApiProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider, Provider<NewsApi> newsApiProvider,
      Provider<MainMenuApi> mainMenuApiProvider, Provider<ChatApi> chatApiProvider,
      Provider<SipApi> sipApiProvider, Provider<SettingsApi> settingsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.eventsApiProvider = eventsApiProvider;
    this.exchangeRatesApiProvider = exchangeRatesApiProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.newsApiProvider = newsApiProvider;
    this.mainMenuApiProvider = mainMenuApiProvider;
    this.chatApiProvider = chatApiProvider;
    this.sipApiProvider = sipApiProvider;
    this.settingsApiProvider = settingsApiProvider;
  }

  @Override
  public MoreNavigationDependencies get() {
    // Router, ExchangeRatesApi, OfficesAndATMsApi, NewsApi and ChatApi are resolved now with
    // get(). EventsApi, MainMenuApi, SipApi and SettingsApi go over as providers, so their lookup
    // is deferred into the module. The factory keeps no result, so each call reaches the module
    // again. If one of the eager lookups throws, the module method is never run.
    return provideMoreNavigationDependencies(module, routerProvider.get(), eventsApiProvider, exchangeRatesApiProvider.get(), officesAndATMsApiProvider.get(), newsApiProvider.get(), mainMenuApiProvider, chatApiProvider.get(), sipApiProvider, settingsApiProvider);
  }

  // Entry point for callers holding javax.inject providers: each of the nine is wrapped with
  // Providers.asDaggerProvider, in the same parameter order, before the constructor is called.
  public static MoreModule_ProvideMoreNavigationDependenciesFactory create(MoreModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<EventsApi> eventsApiProvider,
      javax.inject.Provider<ExchangeRatesApi> exchangeRatesApiProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<NewsApi> newsApiProvider,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider,
      javax.inject.Provider<ChatApi> chatApiProvider, javax.inject.Provider<SipApi> sipApiProvider,
      javax.inject.Provider<SettingsApi> settingsApiProvider) {
    return new MoreModule_ProvideMoreNavigationDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(eventsApiProvider), Providers.asDaggerProvider(exchangeRatesApiProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(newsApiProvider), Providers.asDaggerProvider(mainMenuApiProvider), Providers.asDaggerProvider(chatApiProvider), Providers.asDaggerProvider(sipApiProvider), Providers.asDaggerProvider(settingsApiProvider));
  }

  // Static form of the provision that get() uses. It takes the deferred inputs as
  // javax.inject.Provider, and the Dagger providers held in the fields are passed straight in.
  public static MoreNavigationDependencies provideMoreNavigationDependencies(MoreModule instance,
      Router router, javax.inject.Provider<EventsApi> eventsApiProvider,
      ExchangeRatesApi exchangeRatesApi, OfficesAndATMsApi officesAndATMsApi, NewsApi newsApi,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider, ChatApi chatApi,
      javax.inject.Provider<SipApi> sipApiProvider,
      javax.inject.Provider<SettingsApi> settingsApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null value is never returned from here.
    return Preconditions.checkNotNullFromProvides(instance.provideMoreNavigationDependencies(router, eventsApiProvider, exchangeRatesApi, officesAndATMsApi, newsApi, mainMenuApiProvider, chatApi, sipApiProvider, settingsApiProvider));
  }

  // Overload for Dagger's own Provider type; the providers are stored as given, with no wrapping.
  public static MoreModule_ProvideMoreNavigationDependenciesFactory create(MoreModule module,
      Provider<Router> routerProvider, Provider<EventsApi> eventsApiProvider,
      Provider<ExchangeRatesApi> exchangeRatesApiProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider, Provider<NewsApi> newsApiProvider,
      Provider<MainMenuApi> mainMenuApiProvider, Provider<ChatApi> chatApiProvider,
      Provider<SipApi> sipApiProvider, Provider<SettingsApi> settingsApiProvider) {
    return new MoreModule_ProvideMoreNavigationDependenciesFactory(module, routerProvider, eventsApiProvider, exchangeRatesApiProvider, officesAndATMsApiProvider, newsApiProvider, mainMenuApiProvider, chatApiProvider, sipApiProvider, settingsApiProvider);
  }
}
