/*
 * Creates a CardLimitViewModel from a repository provider and a navigation provider. get resolves
 * both providers on every call and passes the results to newInstance, so each call yields a new
 * view model. The two create overloads accept either javax.inject or Dagger providers; the javax
 * ones are wrapped with Providers.asDaggerProvider before they are stored.
 */
package ru.melsarel.brs2.feature_card_limit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_limit.domain.CardLimitRepository;
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardLimitViewModel_Factory implements Factory<CardLimitViewModel> {
  private final Provider<CardLimitRepository> repositoryProvider;

  private final Provider<CardLimitNavDependencies> navigationProvider;

  public CardLimitViewModel_Factory(Provider<CardLimitRepository> repositoryProvider,
      Provider<CardLimitNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CardLimitViewModel get() {
    // The repository provider is resolved before the navigation provider, and both are resolved
    // again on every call.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static CardLimitViewModel_Factory create(
      javax.inject.Provider<CardLimitRepository> repositoryProvider,
      javax.inject.Provider<CardLimitNavDependencies> navigationProvider) {
    // Wraps the javax.inject providers so both fields can keep the Dagger Provider type.
    return new CardLimitViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static CardLimitViewModel_Factory create(Provider<CardLimitRepository> repositoryProvider,
      Provider<CardLimitNavDependencies> navigationProvider) {
    // Stores the Dagger providers as given, without wrapping.
    return new CardLimitViewModel_Factory(repositoryProvider, navigationProvider);
  }

  public static CardLimitViewModel newInstance(CardLimitRepository repository,
      CardLimitNavDependencies navigation) {
    // Builds the view model directly from ready instances, with no providers involved.
    return new CardLimitViewModel(repository, navigation);
  }
}
