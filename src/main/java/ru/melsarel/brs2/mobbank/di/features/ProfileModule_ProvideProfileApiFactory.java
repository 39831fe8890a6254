/*
 * Supplies ProfileApi by resolving ProfileDependencies from its provider and passing them to
 * ProfileModule.provideProfileApi. A null result from the module becomes a NullPointerException.
 * It has the same shape as the showcase API factory: one module, one provider and two create
 * overloads.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.di.ProfileDependencies;
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final ProfileModule module;

  private final Provider<ProfileDependencies> dependenciesProvider;

  public ProfileModule_ProvideProfileApiFactory(ProfileModule module,
      Provider<ProfileDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // Resolves the dependencies and calls the module anew on each call; no instance is cached here.
  @Override
  public ProfileApi get() {
    return provideProfileApi(module, dependenciesProvider.get());
  }

  public static ProfileModule_ProvideProfileApiFactory create(ProfileModule module,
      javax.inject.Provider<ProfileDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider so it matches the dagger.internal.Provider field type.
    return new ProfileModule_ProvideProfileApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ProfileApi provideProfileApi(ProfileModule instance,
      ProfileDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(dependencies));
  }

  // Stores an existing dagger.internal.Provider as is, without wrapping or a null check.
  public static ProfileModule_ProvideProfileApiFactory create(ProfileModule module,
      Provider<ProfileDependencies> dependenciesProvider) {
    return new ProfileModule_ProvideProfileApiFactory(module, dependenciesProvider);
  }
}
