/*
 * Creates WebViewViewModel objects from a provider of WebViewNavDependencies. get asks the
 * provider for navigation on each call and passes it to newInstance, so each view model is new,
 * while sharing of the navigation object follows the provider. Both create overloads end in the
 * same constructor; the javax.inject one wraps its provider first.
 */
package ru.melsarel.brs2.feature_web_view.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_web_view.navigation.WebViewNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<WebViewNavDependencies> navigationProvider;

  public WebViewViewModel_Factory(Provider<WebViewNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static WebViewViewModel_Factory create(
      javax.inject.Provider<WebViewNavDependencies> navigationProvider) {
    return new WebViewViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static WebViewViewModel_Factory create(
      Provider<WebViewNavDependencies> navigationProvider) {
    return new WebViewViewModel_Factory(navigationProvider);
  }

  /**
   * Usable without any provider when the caller already holds the navigation dependencies.
   */
  public static WebViewViewModel newInstance(WebViewNavDependencies navigation) {
    return new WebViewViewModel(navigation);
  }
}
