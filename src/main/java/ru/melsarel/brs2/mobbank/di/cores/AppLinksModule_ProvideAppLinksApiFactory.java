/*
 * Dagger factory for AppLinksApi. It fetches AppLinksDependencies from its provider and hands them
 * to AppLinksModule.provideAppLinksApi. That input type is the one built by
 * AppLinksModule_ProvideAppLinksDependenciesFactory. No scope is recorded, so each get call
 * repeats the dependency lookup and the module call.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_app_links.di.AppLinksDependencies;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;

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
public final class AppLinksModule_ProvideAppLinksApiFactory implements Factory<AppLinksApi> {
  private final AppLinksModule module;

  // Queried on every get call; this factory never keeps the dependencies it receives.
  private final Provider<AppLinksDependencies> dependenciesProvider;

  public AppLinksModule_ProvideAppLinksApiFactory(AppLinksModule module,
      Provider<AppLinksDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // Resolves the dependencies before the module runs, so an error while building them stops
  // AppLinksApi creation.
  @Override
  public AppLinksApi get() {
    return provideAppLinksApi(module, dependenciesProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider; the second overload takes a
  // Dagger provider unchanged.
  public static AppLinksModule_ProvideAppLinksApiFactory create(AppLinksModule module,
      javax.inject.Provider<AppLinksDependencies> dependenciesProvider) {
    return new AppLinksModule_ProvideAppLinksApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static AppLinksModule_ProvideAppLinksApiFactory create(AppLinksModule module,
      Provider<AppLinksDependencies> dependenciesProvider) {
    return new AppLinksModule_ProvideAppLinksApiFactory(module, dependenciesProvider);
  }

  // Raises NullPointerException when provideAppLinksApi returns null.
  public static AppLinksApi provideAppLinksApi(AppLinksModule instance,
      AppLinksDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLinksApi(dependencies));
  }
}
