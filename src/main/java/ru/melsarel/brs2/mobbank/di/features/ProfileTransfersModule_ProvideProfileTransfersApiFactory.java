/*
 * Produces the ProfileTransfersApi by handing ProfileTransfersDependencies to
 * ProfileTransfersModule.provideProfileTransfersApi. The dependencies come from one provider that
 * is called on each get(), and the result is checked for null. The API built here is the type that
 * ProfileModule_ProvideProfileNavDependenciesFactory resolves eagerly.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersDependencies;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTransfersModule_ProvideProfileTransfersApiFactory implements Factory<ProfileTransfersApi> {
  private final ProfileTransfersModule module;

  /**
   * Yields ProfileTransfersDependencies, the type that
   * ProfileTransfersModule_ProvideProfileTransfersDependenciesFactory returns. It is called once
   * per get().
   */
  private final Provider<ProfileTransfersDependencies> dependenciesProvider;

  public ProfileTransfersModule_ProvideProfileTransfersApiFactory(ProfileTransfersModule module,
      Provider<ProfileTransfersDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ProfileTransfersApi get() {
    // Nothing is cached, so each call obtains dependencies again and asks the module for a new
    // API.
    return provideProfileTransfersApi(module, dependenciesProvider.get());
  }

  public static ProfileTransfersModule_ProvideProfileTransfersApiFactory create(
      ProfileTransfersModule module,
      javax.inject.Provider<ProfileTransfersDependencies> dependenciesProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider so the field always holds
    // the dagger type.
    return new ProfileTransfersModule_ProvideProfileTransfersApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ProfileTransfersModule_ProvideProfileTransfersApiFactory create(
      ProfileTransfersModule module,
      Provider<ProfileTransfersDependencies> dependenciesProvider) {
    return new ProfileTransfersModule_ProvideProfileTransfersApiFactory(module, dependenciesProvider);
  }

  public static ProfileTransfersApi provideProfileTransfersApi(ProfileTransfersModule instance,
      ProfileTransfersDependencies dependencies) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileTransfersApi(dependencies));
  }
}
