/*
 * Supplies WebViewNavDependencies by passing a Cicerone Router to
 * WebViewModule.providesWebViewNavDependencies. Each get() fetches a Router from routerProvider
 * and returns the module's null-checked result. This class caches nothing, so repeated calls
 * invoke the module method again.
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

import ru.melsarel.brs2.feature_web_view.navigation.WebViewNavDependencies;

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
public final class WebViewModule_ProvidesWebViewNavDependenciesFactory implements Factory<WebViewNavDependencies> {
  private final WebViewModule module;

  private final Provider<Router> routerProvider;

  public WebViewModule_ProvidesWebViewNavDependenciesFactory(WebViewModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  // javax.inject overload. The provider is adapted with Providers.asDaggerProvider so both
  // overloads store the same kind of provider.
  public static WebViewModule_ProvidesWebViewNavDependenciesFactory create(WebViewModule module,
      javax.inject.Provider<Router> routerProvider) {
    return new WebViewModule_ProvidesWebViewNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static WebViewNavDependencies providesWebViewNavDependencies(WebViewModule instance,
      Router router) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewNavDependencies(router));
  }

  public static WebViewModule_ProvidesWebViewNavDependenciesFactory create(WebViewModule module,
      Provider<Router> routerProvider) {
    return new WebViewModule_ProvidesWebViewNavDependenciesFactory(module, routerProvider);
  }

  @Override
  public WebViewNavDependencies get() {
    // The Router is resolved on every call rather than held by the factory.
    return providesWebViewNavDependencies(module, routerProvider.get());
  }
}
