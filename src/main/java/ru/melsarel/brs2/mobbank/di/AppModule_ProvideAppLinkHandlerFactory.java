/*
 * Supplies an AppLinkHandler for injection by delegating to `AppModule.provideAppLinkHandler`.
 * `get` passes the AppLinksApi provider itself rather than a resolved API, so the module decides
 * when, or whether, to fetch it. The `create` overloads accept either provider type and wrap a
 * javax.inject.Provider into a Dagger Provider. The static provide method rejects a null result.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppLinkHandlerFactory implements Factory<AppLinkHandler> {
  private final AppModule module;

  private final Provider<AppLinksApi> appLinksApiProvider;

  public AppModule_ProvideAppLinkHandlerFactory(AppModule module,
      Provider<AppLinksApi> appLinksApiProvider) {
    this.module = module;
    this.appLinksApiProvider = appLinksApiProvider;
  }

  @Override
  public AppLinkHandler get() {
    // The provider is handed over unresolved. A Dagger Provider is also a javax.inject.Provider,
    // which is why it fits the static method's parameter.
    return provideAppLinkHandler(module, appLinksApiProvider);
  }

  public static AppModule_ProvideAppLinkHandlerFactory create(AppModule module,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider) {
    return new AppModule_ProvideAppLinkHandlerFactory(module, Providers.asDaggerProvider(appLinksApiProvider));
  }

  public static AppModule_ProvideAppLinkHandlerFactory create(AppModule module,
      Provider<AppLinksApi> appLinksApiProvider) {
    return new AppModule_ProvideAppLinkHandlerFactory(module, appLinksApiProvider);
  }

  public static AppLinkHandler provideAppLinkHandler(AppModule instance,
      javax.inject.Provider<AppLinksApi> appLinksApi) {
    // `checkNotNullFromProvides` throws a NullPointerException if the module returns null, so
    // callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLinkHandler(appLinksApi));
  }
}
