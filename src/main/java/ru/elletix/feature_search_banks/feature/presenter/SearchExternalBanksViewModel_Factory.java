/*
 * Creates SearchExternalBanksViewModel objects from a use case provider. Each get fetches a use
 * case and builds a new view model around it. The javax create overload adapts its provider to
 * Dagger's type, and newInstance skips providers entirely when a use case is already available.
 */
package ru.elletix.feature_search_banks.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_search_banks.feature.domain.SearchExternalBanksUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchExternalBanksViewModel_Factory implements Factory<SearchExternalBanksViewModel> {
  private final Provider<SearchExternalBanksUseCase> searchExternalBanksUseCaseProvider;

  public SearchExternalBanksViewModel_Factory(
      Provider<SearchExternalBanksUseCase> searchExternalBanksUseCaseProvider) {
    this.searchExternalBanksUseCaseProvider = searchExternalBanksUseCaseProvider;
  }

  @Override
  public SearchExternalBanksViewModel get() {
    // No caching here: two calls give two view models. In the component, each view model also gets
    // its own new use case, because that provider is unscoped.
    return newInstance(searchExternalBanksUseCaseProvider.get());
  }

  public static SearchExternalBanksViewModel_Factory create(
      javax.inject.Provider<SearchExternalBanksUseCase> searchExternalBanksUseCaseProvider) {
    // The adapted provider forwards to the javax one, so both overloads behave the same once
    // built.
    return new SearchExternalBanksViewModel_Factory(Providers.asDaggerProvider(searchExternalBanksUseCaseProvider));
  }

  public static SearchExternalBanksViewModel_Factory create(
      Provider<SearchExternalBanksUseCase> searchExternalBanksUseCaseProvider) {
    return new SearchExternalBanksViewModel_Factory(searchExternalBanksUseCaseProvider);
  }

  public static SearchExternalBanksViewModel newInstance(
      SearchExternalBanksUseCase searchExternalBanksUseCase) {
    return new SearchExternalBanksViewModel(searchExternalBanksUseCase);
  }
}
