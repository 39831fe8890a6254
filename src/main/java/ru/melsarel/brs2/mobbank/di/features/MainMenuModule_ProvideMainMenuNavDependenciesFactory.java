/*
 * Supplies MainMenuNavDependencies by calling MainMenuModule.provideMainMenuNavDependencies with a
 * Router, a SipApi and three API providers. The constructor or a create overload stores the module
 * and five providers. Each get() resolves the router and SIP providers on the spot but hands the
 * offices, news and settings providers through unresolved, so those three are obtained only when
 * the module chooses to call them. The static provide method adds a null check on the module's
 * result.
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
import ru.melsarel.brs2.feature_main_menu.feature.navigation.MainMenuNavDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_settings_api.SettingsApi;

/**
 * The scope and qualifier annotations carry no names, and the class keeps no result, so every
 * get() call runs the module method again rather than returning a stored object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainMenuModule_ProvideMainMenuNavDependenciesFactory implements Factory<MainMenuNavDependencies> {
  private final MainMenuModule module;

  private final Provider<Router> routerProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<NewsApi> newsApiProvider;

  private final Provider<SipApi> sipApiProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  public MainMenuModule_ProvideMainMenuNavDependenciesFactory(MainMenuModule module,
      Provider<Router> routerProvider, Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<NewsApi> newsApiProvider, Provider<SipApi> sipApiProvider,
      Provider<SettingsApi> settingsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.newsApiProvider = newsApiProvider;
    this.sipApiProvider = sipApiProvider;
    this.settingsApiProvider = settingsApiProvider;
  }

  @Override
  public MainMenuNavDependencies get() {
    // Argument order must match the module method's parameters. Router and SipApi are fetched now,
    // so a failure in either provider surfaces here, while the other three providers reach the
    // module unresolved.
    return provideMainMenuNavDependencies(module, routerProvider.get(), officesAndATMsApiProvider, newsApiProvider, sipApiProvider.get(), settingsApiProvider);
  }

  public static MainMenuModule_ProvideMainMenuNavDependenciesFactory create(MainMenuModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<NewsApi> newsApiProvider, javax.inject.Provider<SipApi> sipApiProvider,
      javax.inject.Provider<SettingsApi> settingsApiProvider) {
    // Adapts each javax.inject.Provider to Dagger's own Provider type before storing it, and keeps
    // the module as given.
    return new MainMenuModule_ProvideMainMenuNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(newsApiProvider), Providers.asDaggerProvider(sipApiProvider), Providers.asDaggerProvider(settingsApiProvider));
  }

  public static MainMenuNavDependencies provideMainMenuNavDependencies(MainMenuModule instance,
      Router router, javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<NewsApi> newsApiProvider, SipApi sipApi,
      javax.inject.Provider<SettingsApi> settingsApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainMenuNavDependencies(router, officesAndATMsApiProvider, newsApiProvider, sipApi, settingsApiProvider));
  }

  public static MainMenuModule_ProvideMainMenuNavDependenciesFactory create(MainMenuModule module,
      Provider<Router> routerProvider, Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<NewsApi> newsApiProvider, Provider<SipApi> sipApiProvider,
      Provider<SettingsApi> settingsApiProvider) {
    return new MainMenuModule_ProvideMainMenuNavDependenciesFactory(module, routerProvider, officesAndATMsApiProvider, newsApiProvider, sipApiProvider, settingsApiProvider);
  }
}
