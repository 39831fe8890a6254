/*
 * Supplies the Cicerone Router by passing the navigation dependencies from its provider to
 * NewsModule.Companion.provideRouter, and rejects a null result. Its scope metadata names
 * NewsScope. The component wraps this factory in DoubleCheck, so the router is built once per
 * component.
 */
package ru.melsarel.brs2.feature_news.feature_news.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies;

@ScopeMetadata("ru.melsarel.brs2.feature_news.feature_news.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_Companion_ProvideRouterFactory implements Factory<Router> {
  private final Provider<NewsNavigationDependencies> navigationProvider;

  public NewsModule_Companion_ProvideRouterFactory(
      Provider<NewsNavigationDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Router get() {
    // The navigation dependencies are fetched on every get; only the caching wrapper prevents
    // repeated calls.
    return provideRouter(navigationProvider.get());
  }

  public static NewsModule_Companion_ProvideRouterFactory create(
      javax.inject.Provider<NewsNavigationDependencies> navigationProvider) {
    return new NewsModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(navigationProvider));
  }

  public static NewsModule_Companion_ProvideRouterFactory create(
      Provider<NewsNavigationDependencies> navigationProvider) {
    return new NewsModule_Companion_ProvideRouterFactory(navigationProvider);
  }

  /**
   * Static entry point that bypasses the provider. checkNotNullFromProvides throws if the module
   * method returns null.
   */
  public static Router provideRouter(NewsNavigationDependencies navigation) {
    return Preconditions.checkNotNullFromProvides(NewsModule.Companion.provideRouter(navigation));
  }
}
