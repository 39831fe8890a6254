/*
 * Creates SearchExternalBanksUseCase objects from a repository provider. get asks the provider for
 * a repository on each call and wraps it in a new use case. The two create overloads take either a
 * Dagger or a javax provider; the javax one is adapted first. newInstance builds directly from a
 * repository already in hand.
 */
package ru.elletix.feature_search_banks.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchExternalBanksUseCase_Factory implements Factory<SearchExternalBanksUseCase> {
  private final Provider<SearchBanksRepository> repositoryProvider;

  public SearchExternalBanksUseCase_Factory(Provider<SearchBanksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchExternalBanksUseCase get() {
    // Whether the repository is shared depends on the provider passed in. In the component it is
    // cached, so every use case gets the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static SearchExternalBanksUseCase_Factory create(
      javax.inject.Provider<SearchBanksRepository> repositoryProvider) {
    return new SearchExternalBanksUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SearchExternalBanksUseCase_Factory create(
      Provider<SearchBanksRepository> repositoryProvider) {
    return new SearchExternalBanksUseCase_Factory(repositoryProvider);
  }

  public static SearchExternalBanksUseCase newInstance(SearchBanksRepository repository) {
    return new SearchExternalBanksUseCase(repository);
  }
}
