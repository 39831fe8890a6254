/*
 * Dagger factory that assembles AppLinksDependencies from four inputs: navigation dependencies, a
 * SessionApi, a NetworkApi and an Android Context. get pulls one value from each provider and
 * passes all four to AppLinksModule.provideAppLinksDependencies. The scope metadata is empty, so
 * no instance is kept and each get call fetches all four inputs again.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links.di.AppLinksDependencies;
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies;
import ru.melsarel.brs2.core_session_api.SessionApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppLinksModule_ProvideAppLinksDependenciesFactory implements Factory<AppLinksDependencies> {
  private final AppLinksModule module;

  // All four provider fields are set once in the constructor and read only inside get.
  private final Provider<AppLinksNavDependencies> navigationProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<Context> contextProvider;

  public AppLinksModule_ProvideAppLinksDependenciesFactory(AppLinksModule module,
      Provider<AppLinksNavDependencies> navigationProvider,
      Provider<SessionApi> sessionApiProvider, Provider<NetworkApi> networkApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.networkApiProvider = networkApiProvider;
    this.contextProvider = contextProvider;
  }

  // Java evaluates the arguments left to right: navigation, then session, then network, then
  // context. If, say, the SessionApi lookup throws, the network and context providers are never
  // asked and the module method does not run.
  @Override
  public AppLinksDependencies get() {
    return provideAppLinksDependencies(module, navigationProvider.get(), sessionApiProvider.get(), networkApiProvider.get(), contextProvider.get());
  }

  // Wraps each of the four javax.inject providers separately with Providers.asDaggerProvider, in
  // the same parameter order the constructor expects.
  public static AppLinksModule_ProvideAppLinksDependenciesFactory create(AppLinksModule module,
      javax.inject.Provider<AppLinksNavDependencies> navigationProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AppLinksModule_ProvideAppLinksDependenciesFactory(module, Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(contextProvider));
  }

  // The providers are stored exactly as passed, so their argument order must match navigation,
  // session, network, context.
  public static AppLinksModule_ProvideAppLinksDependenciesFactory create(AppLinksModule module,
      Provider<AppLinksNavDependencies> navigationProvider,
      Provider<SessionApi> sessionApiProvider, Provider<NetworkApi> networkApiProvider,
      Provider<Context> contextProvider) {
    return new AppLinksModule_ProvideAppLinksDependenciesFactory(module, navigationProvider, sessionApiProvider, networkApiProvider, contextProvider);
  }

  // Takes already resolved values rather than providers, so a caller can build the dependencies
  // directly. A null result throws NullPointerException.
  public static AppLinksDependencies provideAppLinksDependencies(AppLinksModule instance,
      AppLinksNavDependencies navigation, SessionApi sessionApi, NetworkApi networkApi,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLinksDependencies(navigation, sessionApi, networkApi, context));
  }
}
