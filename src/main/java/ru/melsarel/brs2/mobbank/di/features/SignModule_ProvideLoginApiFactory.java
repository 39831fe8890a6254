/*
 * Provides the SignApi by resolving SignDependencies and calling SignModule.provideLoginApi, which
 * must not return null. Each get() repeats both steps because nothing is stored.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_sign.di.SignDependencies;
import ru.melsarel.brs2.sign_api.SignApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignModule_ProvideLoginApiFactory implements Factory<SignApi> {
  private final SignModule module;

  private final Provider<SignDependencies> dependenciesProvider;

  public SignModule_ProvideLoginApiFactory(SignModule module,
      Provider<SignDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SignApi get() {
    // If dependenciesProvider.get() throws, the module method is never reached.
    return provideLoginApi(module, dependenciesProvider.get());
  }

  /**
   * javax.inject form of create; the provider is adapted with Providers.asDaggerProvider before
   * being stored.
   */
  public static SignModule_ProvideLoginApiFactory create(SignModule module,
      javax.inject.Provider<SignDependencies> dependenciesProvider) {
    return new SignModule_ProvideLoginApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  /**
   * A null from SignModule.provideLoginApi makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static SignApi provideLoginApi(SignModule instance, SignDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(dependencies));
  }

  /**
   * Takes an existing dagger.internal provider and stores it without wrapping.
   */
  public static SignModule_ProvideLoginApiFactory create(SignModule module,
      Provider<SignDependencies> dependenciesProvider) {
    return new SignModule_ProvideLoginApiFactory(module, dependenciesProvider);
  }
}
