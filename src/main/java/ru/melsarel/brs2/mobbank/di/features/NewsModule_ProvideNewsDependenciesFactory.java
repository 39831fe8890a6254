/*
 * Assembles NewsDependencies for the News feature from its navigation dependencies, the database
 * API and the network API, leaving construction to NewsModule. The graph creates the factory with
 * providers for the three inputs, and each get() resolves all three before calling the module. Its
 * result type is the input that NewsModule_ProvideNewsApiFactory asks for. Its navigation input is
 * the type that NewsModule_ProvideNewsNavigationDependenciesFactory produces.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_news.feature_news.di.NewsDependencies;
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNewsDependenciesFactory implements Factory<NewsDependencies> {
  private final NewsModule module;

  private final Provider<NewsNavigationDependencies> newsNavigationDependenciesProvider;

  private final Provider<DatabaseApi> databaseApiProvider;

  private final Provider<NetworkApi> networkApiProvider;

  // Keeps the three providers without resolving them; lookups happen only inside get().
  public NewsModule_ProvideNewsDependenciesFactory(NewsModule module,
      Provider<NewsNavigationDependencies> newsNavigationDependenciesProvider,
      Provider<DatabaseApi> databaseApiProvider, Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.newsNavigationDependenciesProvider = newsNavigationDependenciesProvider;
    this.databaseApiProvider = databaseApiProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NewsDependencies get() {
    // Resolves the navigation, database and network inputs in argument order, and if any lookup
    // throws, the module method is never reached. No result is kept, so each call builds through
    // the module again.
    return provideNewsDependencies(module, newsNavigationDependenciesProvider.get(), databaseApiProvider.get(), networkApiProvider.get());
  }

  public static NewsModule_ProvideNewsDependenciesFactory create(NewsModule module,
      javax.inject.Provider<NewsNavigationDependencies> newsNavigationDependenciesProvider,
      javax.inject.Provider<DatabaseApi> databaseApiProvider,
      javax.inject.Provider<NetworkApi> networkApiProvider) {
    // The javax.inject providers are adapted one by one with Providers.asDaggerProvider, keeping
    // the constructor's parameter order.
    return new NewsModule_ProvideNewsDependenciesFactory(module, Providers.asDaggerProvider(newsNavigationDependenciesProvider), Providers.asDaggerProvider(databaseApiProvider), Providers.asDaggerProvider(networkApiProvider));
  }

  public static NewsDependencies provideNewsDependencies(NewsModule instance,
      NewsNavigationDependencies newsNavigationDependencies, DatabaseApi databaseApi,
      NetworkApi networkApi) {
    // A null from provideNewsDependencies becomes a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsDependencies(newsNavigationDependencies, databaseApi, networkApi));
  }

  public static NewsModule_ProvideNewsDependenciesFactory create(NewsModule module,
      Provider<NewsNavigationDependencies> newsNavigationDependenciesProvider,
      Provider<DatabaseApi> databaseApiProvider, Provider<NetworkApi> networkApiProvider) {
    // Dagger providers are stored exactly as given.
    return new NewsModule_ProvideNewsDependenciesFactory(module, newsNavigationDependenciesProvider, databaseApiProvider, networkApiProvider);
  }
}
