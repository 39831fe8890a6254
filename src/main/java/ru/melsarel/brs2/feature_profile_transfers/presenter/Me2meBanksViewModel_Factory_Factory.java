/*
 * Supplies Me2meBanksViewModel.Factory objects to Dagger. The constructor keeps a
 * TransfersRepository provider and a ProfileTransfersNavDependencies provider. get() forwards
 * those providers unresolved to newInstance, so any repository or navigation lookup happens inside
 * Me2meBanksViewModel.Factory rather than here. A new nested Factory is built on every get().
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
public final class Me2meBanksViewModel_Factory_Factory implements Factory<Me2meBanksViewModel.Factory> {
  /**
   * Holds the repository provider under the name providerProvider; this class never resolves it.
   */
  private final Provider<TransfersRepository> providerProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  public Me2meBanksViewModel_Factory_Factory(Provider<TransfersRepository> providerProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Me2meBanksViewModel.Factory get() {
    // The order must match newInstance: repository provider first, navigation provider second.
    return newInstance(providerProvider, navigationProvider);
  }

  public static Me2meBanksViewModel_Factory_Factory create(
      javax.inject.Provider<TransfersRepository> providerProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new Me2meBanksViewModel_Factory_Factory(Providers.asDaggerProvider(providerProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static Me2meBanksViewModel_Factory_Factory create(
      Provider<TransfersRepository> providerProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new Me2meBanksViewModel_Factory_Factory(providerProvider, navigationProvider);
  }

  /**
   * Takes javax.inject.Provider parameters. The dagger.internal.Provider fields are accepted
   * because that type extends javax.inject.Provider.
   */
  public static Me2meBanksViewModel.Factory newInstance(
      javax.inject.Provider<TransfersRepository> providerProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new Me2meBanksViewModel.Factory(providerProvider, navigationProvider);
  }
}
