/*
 * Supplies DocumentListViewModel objects from a repository provider and a navigation provider.
 * Each get() pulls both values and builds a new view model, and never keeps one. The component
 * above passes it a DoubleCheck-cached repository, so the many view models it yields all share a
 * single repository. newInstance builds one directly from ready values.
 */
package com.example.feature_document_list.feature.presenter;

import com.example.feature_document_list.feature.domain.DocumentListRepository;
import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentListViewModel_Factory implements Factory<DocumentListViewModel> {
  private final Provider<DocumentListRepository> repositoryProvider;

  private final Provider<DocumentListNavDependencies> navigationProvider;

  public DocumentListViewModel_Factory(Provider<DocumentListRepository> repositoryProvider,
      Provider<DocumentListNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * No caching here: two calls give two distinct view models.
   */
  @Override
  public DocumentListViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts them with Providers.asDaggerProvider,
   * so either provider kind can be used.
   */
  public static DocumentListViewModel_Factory create(
      javax.inject.Provider<DocumentListRepository> repositoryProvider,
      javax.inject.Provider<DocumentListNavDependencies> navigationProvider) {
    return new DocumentListViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static DocumentListViewModel_Factory create(
      Provider<DocumentListRepository> repositoryProvider,
      Provider<DocumentListNavDependencies> navigationProvider) {
    return new DocumentListViewModel_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Builds a view model directly, without going through any provider.
   */
  public static DocumentListViewModel newInstance(DocumentListRepository repository,
      DocumentListNavDependencies navigation) {
    return new DocumentListViewModel(repository, navigation);
  }
}
