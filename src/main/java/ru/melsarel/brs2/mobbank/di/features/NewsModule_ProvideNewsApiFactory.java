/*
 * Supplies the News feature's API to the Dagger graph by passing the resolved NewsDependencies to
 * NewsModule.provideNewsApi each time get() is called.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_news.feature_news.di.NewsDependencies;
import ru.melsarel.brs2.feature_news.news_api.NewsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  private final NewsModule module;

  private final Provider<NewsDependencies> dependenciesProvider;

  public NewsModule_ProvideNewsApiFactory(NewsModule module,
      Provider<NewsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public NewsApi get() {
    // The dependencies provider is resolved on every call and the factory stores nothing, so
    // repeated get() calls reach the module each time.
    return provideNewsApi(module, dependenciesProvider.get());
  }

  public static NewsModule_ProvideNewsApiFactory create(NewsModule module,
      javax.inject.Provider<NewsDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider as a Dagger provider; the overload below stores a Dagger
    // provider unchanged.
    return new NewsModule_ProvideNewsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static NewsApi provideNewsApi(NewsModule instance, NewsDependencies dependencies) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsApi(dependencies));
  }

  public static NewsModule_ProvideNewsApiFactory create(NewsModule module,
      Provider<NewsDependencies> dependenciesProvider) {
    return new NewsModule_ProvideNewsApiFactory(module, dependenciesProvider);
  }
}
