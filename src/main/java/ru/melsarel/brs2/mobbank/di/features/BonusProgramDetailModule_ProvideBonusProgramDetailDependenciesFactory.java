/*
 * Builds BonusProgramDetailDependencies from network dependencies, the feature's navigation
 * dependencies and four more providers: OTP verification, payment help, product detail and
 * database APIs. get() resolves only the first two, in that order. The other four are passed to
 * BonusProgramDetailModule.provideBonusProgramDetailDependencies as provider objects, so running
 * this factory builds none of them. The result is null-checked and not stored, so every get()
 * calls the module afresh.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailDependencies;
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory implements Factory<BonusProgramDetailDependencies> {
  // Receiver for the provide call, invoked on every get().
  private final BonusProgramDetailModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  // Resolved eagerly, after the network dependencies; the module receives the object, not the
  // provider.
  private final Provider<BonusProgramDetailNavDependencies> bonusProgramDetailNavDependenciesProvider;

  // This field and the three after it are forwarded as providers unchanged; get() never calls
  // them.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<ProductDetailApi> productDetailApiProvider;

  // Database API provider, forwarded in the same lazy way as the other three API providers.
  private final Provider<DatabaseApi> dbProvider;

  public BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory(
      BonusProgramDetailModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<BonusProgramDetailNavDependencies> bonusProgramDetailNavDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider, Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.bonusProgramDetailNavDependenciesProvider = bonusProgramDetailNavDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public BonusProgramDetailDependencies get() {
    // Only the first two providers are resolved here, and a failure in either prevents the module
    // call. A failure in one of the four forwarded providers shows up only when the module or its
    // result calls that provider.
    return provideBonusProgramDetailDependencies(module, networkDependenciesProvider.get(), bonusProgramDetailNavDependenciesProvider.get(), otpVerificationApiProvider, paymentHelpApiProvider, productDetailApiProvider, dbProvider);
  }

  // All six providers are wrapped with Providers.asDaggerProvider, including the four later passed
  // through unresolved, so the stored fields share the dagger.internal.Provider type.
  public static BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory create(
      BonusProgramDetailModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<BonusProgramDetailNavDependencies> bonusProgramDetailNavDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    return new BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(bonusProgramDetailNavDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(productDetailApiProvider), Providers.asDaggerProvider(dbProvider));
  }

  // Static so callers can supply resolved network and navigation objects plus raw providers
  // without a factory. A null module result becomes a NullPointerException.
  public static BonusProgramDetailDependencies provideBonusProgramDetailDependencies(
      BonusProgramDetailModule instance, NetworkDependencies networkDependencies,
      BonusProgramDetailNavDependencies bonusProgramDetailNavDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusProgramDetailDependencies(networkDependencies, bonusProgramDetailNavDependencies, otpVerificationApiProvider, paymentHelpApiProvider, productDetailApiProvider, dbProvider));
  }

  // Stores dagger.internal providers as given; arguments of that type select this overload over
  // the wrapping one.
  public static BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory create(
      BonusProgramDetailModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<BonusProgramDetailNavDependencies> bonusProgramDetailNavDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider, Provider<DatabaseApi> dbProvider) {
    return new BonusProgramDetailModule_ProvideBonusProgramDetailDependenciesFactory(module, networkDependenciesProvider, bonusProgramDetailNavDependenciesProvider, otpVerificationApiProvider, paymentHelpApiProvider, productDetailApiProvider, dbProvider);
  }
}
