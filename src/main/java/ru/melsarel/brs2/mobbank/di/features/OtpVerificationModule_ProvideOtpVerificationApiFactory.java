/*
 * Turns an OtpVerificationDependencies value into an OtpVerificationApi by calling
 * OtpVerificationModule.provideOtpVerificationApi. get() resolves the dependencies provider at
 * call time and routes the value through the static provide method. That method throws
 * NullPointerException on a null result. Nothing is cached, so each get() resolves the
 * dependencies again and calls the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpVerificationModule_ProvideOtpVerificationApiFactory implements Factory<OtpVerificationApi> {
  private final OtpVerificationModule module;

  private final Provider<OtpVerificationDependencies> dependenciesProvider;

  public OtpVerificationModule_ProvideOtpVerificationApiFactory(OtpVerificationModule module,
      Provider<OtpVerificationDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public OtpVerificationApi get() {
    return provideOtpVerificationApi(module, dependenciesProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider. The other create overload
   * takes an already-dagger provider and stores it unwrapped.
   */
  public static OtpVerificationModule_ProvideOtpVerificationApiFactory create(
      OtpVerificationModule module,
      javax.inject.Provider<OtpVerificationDependencies> dependenciesProvider) {
    return new OtpVerificationModule_ProvideOtpVerificationApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  /**
   * Static, so a caller that already holds the module and the dependencies can produce the API
   * without building a factory. The same null check applies.
   */
  public static OtpVerificationApi provideOtpVerificationApi(OtpVerificationModule instance,
      OtpVerificationDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtpVerificationApi(dependencies));
  }

  public static OtpVerificationModule_ProvideOtpVerificationApiFactory create(
      OtpVerificationModule module,
      Provider<OtpVerificationDependencies> dependenciesProvider) {
    return new OtpVerificationModule_ProvideOtpVerificationApiFactory(module, dependenciesProvider);
  }
}
