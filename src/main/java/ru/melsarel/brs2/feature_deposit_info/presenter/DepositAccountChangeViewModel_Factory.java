/*
 * Builds DepositAccountChangeViewModel objects for Dagger from a DepositInfoRepository provider
 * and a DepositInfoNavDependencies provider. The factory holds only these two providers. get()
 * takes one value from each, repository first, and passes them to newInstance, which calls the
 * view model constructor. Nothing is cached, so each get() returns a separate view model.
 */
package ru.melsarel.brs2.feature_deposit_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoRepository;
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositAccountChangeViewModel_Factory implements Factory<DepositAccountChangeViewModel> {
  private final Provider<DepositInfoRepository> repositoryProvider;

  /**
   * Supplies the navigation dependency object that becomes the view model's second constructor
   * argument.
   */
  private final Provider<DepositInfoNavDependencies> navigationProvider;

  public DepositAccountChangeViewModel_Factory(Provider<DepositInfoRepository> repositoryProvider,
      Provider<DepositInfoNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public DepositAccountChangeViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider, so callers with either kind
   * of provider end up with the same stored field types.
   */
  public static DepositAccountChangeViewModel_Factory create(
      javax.inject.Provider<DepositInfoRepository> repositoryProvider,
      javax.inject.Provider<DepositInfoNavDependencies> navigationProvider) {
    return new DepositAccountChangeViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static DepositAccountChangeViewModel_Factory create(
      Provider<DepositInfoRepository> repositoryProvider,
      Provider<DepositInfoNavDependencies> navigationProvider) {
    return new DepositAccountChangeViewModel_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Can be called directly with ready values and no providers. The parameter order must match the
   * view model constructor.
   */
  public static DepositAccountChangeViewModel newInstance(DepositInfoRepository repository,
      DepositInfoNavDependencies navigation) {
    return new DepositAccountChangeViewModel(repository, navigation);
  }
}
