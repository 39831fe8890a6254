/*
 * Dagger factory that produces the passport-check feature's CheckUserPassportApi. It passes its
 * dependencies object to CheckUserPassportModule.provideCheckUserPassportApi.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.elletix.mobbank.feature_check_user_passport.feature.di.CheckUserPassportDependencies;

/**
 * No scope is recorded and get() caches nothing, so every call invokes the module again unless the
 * caller wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckUserPassportModule_ProvideCheckUserPassportApiFactory implements Factory<CheckUserPassportApi> {
  private final CheckUserPassportModule module;

  private final Provider<CheckUserPassportDependencies> dependenciesProvider;

  public CheckUserPassportModule_ProvideCheckUserPassportApiFactory(CheckUserPassportModule module,
      Provider<CheckUserPassportDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CheckUserPassportApi get() {
    // The dependencies object is fetched from its provider on each call before the module is asked
    // for the API.
    return provideCheckUserPassportApi(module, dependenciesProvider.get());
  }

  public static CheckUserPassportModule_ProvideCheckUserPassportApiFactory create(
      CheckUserPassportModule module,
      javax.inject.Provider<CheckUserPassportDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new CheckUserPassportModule_ProvideCheckUserPassportApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static CheckUserPassportModule_ProvideCheckUserPassportApiFactory create(
      CheckUserPassportModule module,
      Provider<CheckUserPassportDependencies> dependenciesProvider) {
    // Stores the Dagger provider unchanged.
    return new CheckUserPassportModule_ProvideCheckUserPassportApiFactory(module, dependenciesProvider);
  }

  // Throws NullPointerException if the module returns null, so no null API reaches the caller.
  public static CheckUserPassportApi provideCheckUserPassportApi(CheckUserPassportModule instance,
      CheckUserPassportDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckUserPassportApi(dependencies));
  }
}
