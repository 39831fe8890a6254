/*
 * Creates CheckPassportViewModel objects from two providers, one for the repository and one for
 * navigation dependencies. get takes a value from each provider and passes both through
 * newInstance, which callers holding ready values can also use directly. The two create overloads
 * accept either Dagger or javax.inject providers and build the same factory.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.feature.domain.CheckUserPassportRepository;
import ru.elletix.mobbank.feature_check_user_passport.feature.navigation.CheckUserPassportNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPassportViewModel_Factory implements Factory<CheckPassportViewModel> {
  private final Provider<CheckUserPassportRepository> repositoryProvider;

  private final Provider<CheckUserPassportNavDependencies> navigationProvider;

  public CheckPassportViewModel_Factory(Provider<CheckUserPassportRepository> repositoryProvider,
      Provider<CheckUserPassportNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CheckPassportViewModel get() {
    // Both providers are queried on every call, repository first, so any reuse of values comes
    // from how those providers are scoped.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static CheckPassportViewModel_Factory create(
      javax.inject.Provider<CheckUserPassportRepository> repositoryProvider,
      javax.inject.Provider<CheckUserPassportNavDependencies> navigationProvider) {
    // The javax.inject providers are wrapped so the factory stores only Dagger Provider types.
    return new CheckPassportViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static CheckPassportViewModel_Factory create(
      Provider<CheckUserPassportRepository> repositoryProvider,
      Provider<CheckUserPassportNavDependencies> navigationProvider) {
    return new CheckPassportViewModel_Factory(repositoryProvider, navigationProvider);
  }

  public static CheckPassportViewModel newInstance(CheckUserPassportRepository repository,
      CheckUserPassportNavDependencies navigation) {
    // Static path for callers that already hold both values; no provider lookup takes place.
    return new CheckPassportViewModel(repository, navigation);
  }
}
