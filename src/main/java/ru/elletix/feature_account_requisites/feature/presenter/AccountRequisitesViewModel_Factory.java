/*
 * Builds AccountRequisitesViewModel instances for the Dagger graph from two providers, one for the
 * navigation dependencies and one for the repository. Each get() call reads both providers and
 * passes the values to newInstance. Whether the view model's inputs are shared therefore depends
 * on how those providers are scoped. The two create overloads differ only in which provider type
 * they accept, and the javax.inject ones are wrapped first.
 */
package ru.elletix.feature_account_requisites.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_account_requisites.feature.domain.AccountRequisitesRepository;
import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRequisitesViewModel_Factory implements Factory<AccountRequisitesViewModel> {
  private final Provider<AccountRequisitesNavDependencies> navigationProvider;

  private final Provider<AccountRequisitesRepository> repositoryProvider;

  public AccountRequisitesViewModel_Factory(
      Provider<AccountRequisitesNavDependencies> navigationProvider,
      Provider<AccountRequisitesRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountRequisitesViewModel get() {
    // Providers are read on every call, navigation first and then repository, and a new view model
    // is returned each time because this factory caches nothing.
    return newInstance(navigationProvider.get(), repositoryProvider.get());
  }

  public static AccountRequisitesViewModel_Factory create(
      javax.inject.Provider<AccountRequisitesNavDependencies> navigationProvider,
      javax.inject.Provider<AccountRequisitesRepository> repositoryProvider) {
    // Wraps each javax.inject provider as a Dagger provider so both overloads share one
    // constructor.
    return new AccountRequisitesViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static AccountRequisitesViewModel_Factory create(
      Provider<AccountRequisitesNavDependencies> navigationProvider,
      Provider<AccountRequisitesRepository> repositoryProvider) {
    return new AccountRequisitesViewModel_Factory(navigationProvider, repositoryProvider);
  }

  /**
   * Builds a view model from values the caller already holds, with no provider involved.
   */
  public static AccountRequisitesViewModel newInstance(
      AccountRequisitesNavDependencies navigation, AccountRequisitesRepository repository) {
    return new AccountRequisitesViewModel(navigation, repository);
  }
}
