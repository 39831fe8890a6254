/*
 * Assembles OtpVerificationDependencies from a NetworkApi, the OTP verification navigation
 * dependencies and an authority String. get() resolves all three providers at call time, in that
 * order, and hands the values to OtpVerificationModule.provideOtpVerificationDependencies through
 * the static provide method. That method throws NullPointerException if the module returns null.
 * Nothing is cached, so each get() repeats all three lookups and the module call.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationDependencies;
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies;

@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider")
@DaggerGenerated
public final class OtpVerificationModule_ProvideOtpVerificationDependenciesFactory implements Factory<OtpVerificationDependencies> {
  private final OtpVerificationModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<OtpVerificationNavDependencies> otpVerificationNavDependenciesProvider;

  /**
   * Supplies the authority String. It is read afresh on every get() rather than captured once at
   * construction.
   */
  private final Provider<String> authorityOfFileProvider;

  public OtpVerificationModule_ProvideOtpVerificationDependenciesFactory(
      OtpVerificationModule module, Provider<NetworkApi> networkApiProvider,
      Provider<OtpVerificationNavDependencies> otpVerificationNavDependenciesProvider,
      Provider<String> authorityOfFileProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.otpVerificationNavDependenciesProvider = otpVerificationNavDependenciesProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  @Override
  public OtpVerificationDependencies get() {
    // Arguments evaluate left to right, so the network API is resolved first and the authority
    // string last. An exception from an earlier provider stops the later providers from being
    // asked and skips the module call.
    return provideOtpVerificationDependencies(module, networkApiProvider.get(), otpVerificationNavDependenciesProvider.get(), authorityOfFileProvider.get());
  }

  /**
   * javax.inject variant: wraps each of the three providers with Providers.asDaggerProvider before
   * storing them.
   */
  public static OtpVerificationModule_ProvideOtpVerificationDependenciesFactory create(
      OtpVerificationModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<OtpVerificationNavDependencies> otpVerificationNavDependenciesProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    return new OtpVerificationModule_ProvideOtpVerificationDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(otpVerificationNavDependenciesProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  public static OtpVerificationDependencies provideOtpVerificationDependencies(
      OtpVerificationModule instance, NetworkApi networkApi,
      OtpVerificationNavDependencies navigation, String authorityOfFile) {
    // Throws NullPointerException when the module returns null, so callers of get() never receive
    // a null dependencies object.
    return Preconditions.checkNotNullFromProvides(instance.provideOtpVerificationDependencies(networkApi, navigation, authorityOfFile));
  }

  /**
   * Stores dagger.internal providers directly, with no wrapping.
   */
  public static OtpVerificationModule_ProvideOtpVerificationDependenciesFactory create(
      OtpVerificationModule module, Provider<NetworkApi> networkApiProvider,
      Provider<OtpVerificationNavDependencies> otpVerificationNavDependenciesProvider,
      Provider<String> authorityOfFileProvider) {
    return new OtpVerificationModule_ProvideOtpVerificationDependenciesFactory(module, networkApiProvider, otpVerificationNavDependenciesProvider, authorityOfFileProvider);
  }
}
