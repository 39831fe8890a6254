/*
 * Builds AgreementViewModel objects for Dagger from a TransfersRepository provider and a
 * ProfileTransfersNavDependencies provider. Callers get the factory through one of the create
 * overloads and then call get(), which resolves both providers and hands the values to
 * newInstance. Nothing is cached between calls, so every get() yields a separate view model.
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
public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<TransfersRepository> repositoryProvider;

  /**
   * Supplies the navigation dependencies, passed as the view model's second constructor argument.
   */
  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  public AgreementViewModel_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AgreementViewModel get() {
    // The repository is fetched first, then navigation, matching the parameter order of
    // newInstance.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static AgreementViewModel_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new AgreementViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  /**
   * Used when the caller already has dagger.internal.Provider values; both are stored without
   * wrapping.
   */
  public static AgreementViewModel_Factory create(
      Provider<TransfersRepository> repositoryProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new AgreementViewModel_Factory(repositoryProvider, navigationProvider);
  }

  public static AgreementViewModel newInstance(TransfersRepository repository,
      ProfileTransfersNavDependencies navigation) {
    return new AgreementViewModel(repository, navigation);
  }
}
