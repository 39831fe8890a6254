/*
 * Assembles the deposit-info feature's DepositInfoDependencies by delegating to
 * DepositInfoModule.provideDepositInfoDependencies. The result is the input that the
 * DepositInfoApi factory's get() resolves. On each get() call, the network dependencies and the
 * DepositInfoNavDependencies are resolved immediately. The product-detail, OTP-verification and
 * database bindings go to the module as providers. A null result from the module is turned into a
 * NullPointerException.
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
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoDependencies;
import ru.melsarel.brs2.feature_deposit_info.navigation.DepositInfoNavDependencies;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositInfoModule_ProvideDepositInfoDependenciesFactory implements Factory<DepositInfoDependencies> {
  // Module holding the provideDepositInfoDependencies method; every get() call goes through this
  // one instance.
  private final DepositInfoModule module;

  // Resolved on each get() call and passed as a plain NetworkDependencies instance.
  private final Provider<NetworkDependencies> networkDependenciesProvider;

  private final Provider<ProductDetailApi> productDetailApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  // Database binding, passed to the module as a provider rather than an instance, so opening or
  // building it is deferred to the module.
  private final Provider<DatabaseApi> dbProvider;

  // Supplies the DepositInfoNavDependencies object, the type produced by
  // providesDepositInfoNavDependencies. Because get() resolves it eagerly, the whole navigation
  // assembly, including its router lookup, runs every time this factory is asked for a value.
  private final Provider<DepositInfoNavDependencies> depositInfoNavDependenciesProvider;

  public DepositInfoModule_ProvideDepositInfoDependenciesFactory(DepositInfoModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<ProductDetailApi> productDetailApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<DepositInfoNavDependencies> depositInfoNavDependenciesProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.dbProvider = dbProvider;
    this.depositInfoNavDependenciesProvider = depositInfoNavDependenciesProvider;
  }

  // Two of the five bindings are resolved here and three are passed on lazily. The order of the
  // arguments has to mirror the module method's signature: network, product detail, OTP, database,
  // navigation.
  @Override
  public DepositInfoDependencies get() {
    return provideDepositInfoDependencies(module, networkDependenciesProvider.get(), productDetailApiProvider, otpVerificationApiProvider, dbProvider, depositInfoNavDependenciesProvider.get());
  }

  // Entry point for javax.inject providers; each one is wrapped with Providers.asDaggerProvider
  // before the constructor stores it.
  public static DepositInfoModule_ProvideDepositInfoDependenciesFactory create(
      DepositInfoModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<DepositInfoNavDependencies> depositInfoNavDependenciesProvider) {
    return new DepositInfoModule_ProvideDepositInfoDependenciesFactory(module, Providers.<NetworkDependencies>asDaggerProvider(networkDependenciesProvider), Providers.<ProductDetailApi>asDaggerProvider(productDetailApiProvider), Providers.<OtpVerificationApi>asDaggerProvider(otpVerificationApiProvider), Providers.<DatabaseApi>asDaggerProvider(dbProvider), Providers.<DepositInfoNavDependencies>asDaggerProvider(depositInfoNavDependenciesProvider));
  }

  // Static form of the delegation, callable without a factory instance. It forwards the provider
  // arguments untouched and fails with a NullPointerException if the module method returns null.
  public static DepositInfoDependencies provideDepositInfoDependencies(DepositInfoModule instance,
      NetworkDependencies networkDependencies,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      DepositInfoNavDependencies depositInfoNavDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideDepositInfoDependencies(networkDependencies, productDetailApiProvider, otpVerificationApiProvider, dbProvider, depositInfoNavDependencies));
  }

  // Same as the overload above, but for providers that are already dagger.internal.Provider, so no
  // wrapping takes place.
  public static DepositInfoModule_ProvideDepositInfoDependenciesFactory create(
      DepositInfoModule module, Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<ProductDetailApi> productDetailApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<DepositInfoNavDependencies> depositInfoNavDependenciesProvider) {
    return new DepositInfoModule_ProvideDepositInfoDependenciesFactory(module, networkDependenciesProvider, productDetailApiProvider, otpVerificationApiProvider, dbProvider, depositInfoNavDependenciesProvider);
  }
}
