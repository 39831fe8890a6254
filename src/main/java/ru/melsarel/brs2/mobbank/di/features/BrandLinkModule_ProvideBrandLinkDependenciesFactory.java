/*
 * Builds BrandLinkDependencies from network dependencies, an OTP verification API provider and
 * brand-link navigation dependencies via the module's provideBrandLinkDependencies. In get(), the
 * network and navigation dependencies are resolved in that order. The OTP provider is passed
 * through unresolved, so an OtpVerificationApi is obtained only if the module's result later asks
 * for one. The returned object is null-checked.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_brandlink.feature.di.BrandLinkDependencies;
import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BrandLinkModule_ProvideBrandLinkDependenciesFactory implements Factory<BrandLinkDependencies> {
  private final BrandLinkModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  // Stays a provider from end to end: unlike the other two inputs, this factory never calls its
  // get().
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  // Its element type is the one BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory produces.
  private final Provider<BrandLinkNavDependencies> brandLinkNavDependenciesProvider;

  public BrandLinkModule_ProvideBrandLinkDependenciesFactory(BrandLinkModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<BrandLinkNavDependencies> brandLinkNavDependenciesProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.brandLinkNavDependenciesProvider = brandLinkNavDependenciesProvider;
  }

  @Override
  public BrandLinkDependencies get() {
    // networkDependenciesProvider.get() runs before brandLinkNavDependenciesProvider.get(). The
    // OTP provider between them is forwarded without being invoked, so a failure in it cannot
    // occur at this point.
    return provideBrandLinkDependencies(module, networkDependenciesProvider.get(), otpVerificationApiProvider, brandLinkNavDependenciesProvider.get());
  }

  public static BrandLinkModule_ProvideBrandLinkDependenciesFactory create(BrandLinkModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<BrandLinkNavDependencies> brandLinkNavDependenciesProvider) {
    // All three inputs are adapted, the OTP one included, because the field types require Dagger
    // providers however get() later uses them.
    return new BrandLinkModule_ProvideBrandLinkDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(brandLinkNavDependenciesProvider));
  }

  // Dagger's Provider also satisfies the javax.inject overload, but Java picks this more specific
  // overload, so no wrapping happens.
  public static BrandLinkModule_ProvideBrandLinkDependenciesFactory create(
      BrandLinkModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<BrandLinkNavDependencies> brandLinkNavDependenciesProvider) {
    return new BrandLinkModule_ProvideBrandLinkDependenciesFactory(module, networkDependenciesProvider, otpVerificationApiProvider, brandLinkNavDependenciesProvider);
  }

  public static BrandLinkDependencies provideBrandLinkDependencies(BrandLinkModule instance,
      NetworkDependencies networkDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      BrandLinkNavDependencies brandLinkNavDependencies) {
    // A null result from the module triggers NullPointerException here. The three arguments
    // themselves are not checked by this helper.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandLinkDependencies(networkDependencies, otpVerificationApiProvider, brandLinkNavDependencies));
  }
}
