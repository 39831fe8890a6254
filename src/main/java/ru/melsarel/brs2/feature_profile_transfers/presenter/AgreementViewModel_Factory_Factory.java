/*
 * Provides AgreementViewModel.Factory objects rather than view models. Unlike
 * AgreementViewModel_Factory, get() does not resolve its providers. It passes the two providers
 * themselves to newInstance, so the nested Factory receives the means to fetch a repository and
 * navigation dependencies later. Each get() still returns a new AgreementViewModel.Factory.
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
public final class AgreementViewModel_Factory_Factory implements Factory<AgreementViewModel.Factory> {
  /**
   * A provider of TransfersRepository despite its name; it is handed on unresolved.
   */
  private final Provider<TransfersRepository> providerProvider;

  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  public AgreementViewModel_Factory_Factory(Provider<TransfersRepository> providerProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AgreementViewModel.Factory get() {
    // Passing providers rather than their values defers the repository and navigation lookups to
    // AgreementViewModel.Factory.
    return newInstance(providerProvider, navigationProvider);
  }

  public static AgreementViewModel_Factory_Factory create(
      javax.inject.Provider<TransfersRepository> providerProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new AgreementViewModel_Factory_Factory(Providers.asDaggerProvider(providerProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static AgreementViewModel_Factory_Factory create(
      Provider<TransfersRepository> providerProvider,
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new AgreementViewModel_Factory_Factory(providerProvider, navigationProvider);
  }

  /**
   * The parameters are javax.inject.Provider, while get() passes dagger.internal.Provider fields.
   * That compiles because dagger.internal.Provider extends javax.inject.Provider.
   */
  public static AgreementViewModel.Factory newInstance(
      javax.inject.Provider<TransfersRepository> providerProvider,
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new AgreementViewModel.Factory(providerProvider, navigationProvider);
  }
}
