/*
 * Builds WebViewDependencies by handing WebViewNavDependencies to
 * WebViewModule.provideWebViewDependencies. The navigation input comes from navigationProvider,
 * which get() resolves on each call. The module's result is null-checked and not cached by this
 * factory.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_web_view.di.WebViewDependencies;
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
public final class WebViewModule_ProvideWebViewDependenciesFactory implements Factory<WebViewDependencies> {
  private final WebViewModule module;

  // Despite its name, this provider yields WebViewNavDependencies, which is the value passed to
  // the module as navigation.
  private final Provider<WebViewNavDependencies> navigationProvider;

  public WebViewModule_ProvideWebViewDependenciesFactory(WebViewModule module,
      Provider<WebViewNavDependencies> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  // javax.inject overload, wrapped with Providers.asDaggerProvider before storage.
  public static WebViewModule_ProvideWebViewDependenciesFactory create(WebViewModule module,
      javax.inject.Provider<WebViewNavDependencies> navigationProvider) {
    return new WebViewModule_ProvideWebViewDependenciesFactory(module, Providers.asDaggerProvider(navigationProvider));
  }

  public static WebViewDependencies provideWebViewDependencies(WebViewModule instance,
      WebViewNavDependencies navigation) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewDependencies(navigation));
  }

  public static WebViewModule_ProvideWebViewDependenciesFactory create(WebViewModule module,
      Provider<WebViewNavDependencies> navigationProvider) {
    return new WebViewModule_ProvideWebViewDependenciesFactory(module, navigationProvider);
  }

  @Override
  public WebViewDependencies get() {
    // The navigation dependencies are resolved before the module call, so their own binding runs
    // first.
    return provideWebViewDependencies(module, navigationProvider.get());
  }
}
