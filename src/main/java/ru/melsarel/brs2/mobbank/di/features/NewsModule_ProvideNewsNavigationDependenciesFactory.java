/*
 * Produces NewsNavigationDependencies from the graph's Cicerone Router by calling
 * NewsModule.provideNewsNavigationDependencies. Its output is the navigation input type that
 * NewsModule_ProvideNewsDependenciesFactory requires.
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

import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNewsNavigationDependenciesFactory implements Factory<NewsNavigationDependencies> {
  private final NewsModule module;

  private final Provider<Router> routerProvider;

  public NewsModule_ProvideNewsNavigationDependenciesFactory(NewsModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public NewsNavigationDependencies get() {
    // The router is fetched from its provider on each call and then handed to the module; nothing
    // is cached in the factory.
    return provideNewsNavigationDependencies(module, routerProvider.get());
  }

  public static NewsModule_ProvideNewsNavigationDependenciesFactory create(NewsModule module,
      javax.inject.Provider<Router> routerProvider) {
    // Path for a javax.inject router provider, which is wrapped into a Dagger provider before it
    // is stored.
    return new NewsModule_ProvideNewsNavigationDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static NewsNavigationDependencies provideNewsNavigationDependencies(NewsModule instance,
      Router router) {
    // A null from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsNavigationDependencies(router));
  }

  public static NewsModule_ProvideNewsNavigationDependenciesFactory create(NewsModule module,
      Provider<Router> routerProvider) {
    // Dagger provider overload; stores the router provider directly.
    return new NewsModule_ProvideNewsNavigationDependenciesFactory(module, routerProvider);
  }
}
