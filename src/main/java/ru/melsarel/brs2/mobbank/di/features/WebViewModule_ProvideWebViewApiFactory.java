/*
 * Turns WebViewDependencies into a WebViewApi through WebViewModule.provideWebViewApi. Each get()
 * resolves the dependencies from webViewDependenciesProvider, calls the module method and rejects
 * a null result. Nothing is kept between calls, so the module method runs every time get() is
 * invoked.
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
import ru.melsarel.brs2.feature_web_view_api.WebViewApi;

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
public final class WebViewModule_ProvideWebViewApiFactory implements Factory<WebViewApi> {
  private final WebViewModule module;

  private final Provider<WebViewDependencies> webViewDependenciesProvider;

  public WebViewModule_ProvideWebViewApiFactory(WebViewModule module,
      Provider<WebViewDependencies> webViewDependenciesProvider) {
    this.module = module;
    this.webViewDependenciesProvider = webViewDependenciesProvider;
  }

  // javax.inject overload. Providers.asDaggerProvider adapts the provider so the stored field is a
  // Dagger provider.
  public static WebViewModule_ProvideWebViewApiFactory create(WebViewModule module,
      javax.inject.Provider<WebViewDependencies> webViewDependenciesProvider) {
    return new WebViewModule_ProvideWebViewApiFactory(module, Providers.asDaggerProvider(webViewDependenciesProvider));
  }

  public static WebViewApi provideWebViewApi(WebViewModule instance,
      WebViewDependencies webViewDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewApi(webViewDependencies));
  }

  // Dagger-provider overload; no wrapping is needed.
  public static WebViewModule_ProvideWebViewApiFactory create(WebViewModule module,
      Provider<WebViewDependencies> webViewDependenciesProvider) {
    return new WebViewModule_ProvideWebViewApiFactory(module, webViewDependenciesProvider);
  }

  @Override
  public WebViewApi get() {
    // Requesting WebViewApi therefore also triggers the WebViewDependencies binding first.
    return provideWebViewApi(module, webViewDependenciesProvider.get());
  }
}
