/*
 * Creates Me2meBanksViewModel instances on request. The constructor stores a TransfersRepository
 * provider and a ProfileTransfersNavDependencies provider. get() resolves them in that order and
 * passes the results to newInstance, which calls the view model constructor. No instance is kept,
 * so each get() returns a distinct view model.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Me2meBanksViewModel_Factory implements Factory<Me2meBanksViewModel> {
  /**
   * Resolved on every get(); the repository reaches the view model as its first argument.
   */
  private final Provider<TransfersRepository> repositoryProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  public Me2meBanksViewModel_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Me2meBanksViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  /**
   * Adapts the javax.inject providers with Providers.asDaggerProvider, because the constructor
   * accepts only dagger.internal.Provider.
   */
  public static Me2meBanksViewModel_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new Me2meBanksViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static Me2meBanksViewModel_Factory create(
      Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new Me2meBanksViewModel_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Lets callers build the view model from resolved values without going through providers.
   */
  public static Me2meBanksViewModel newInstance(TransfersRepository repository,
      ProfileTransfersNavDependencies navigation) {
    return new Me2meBanksViewModel(repository, navigation);
  }
}
