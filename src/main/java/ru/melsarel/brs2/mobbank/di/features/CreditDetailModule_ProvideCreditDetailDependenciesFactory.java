/*
 * Assembles a CreditDetailDependencies for CreditDetailModule.provideCreditDetailDependencies from
 * eight inputs. Only NetworkApi and CreditDetailNavDependencies are resolved inside get. The other
 * six are passed to the module as providers: OTP verification, product detail, full repayment,
 * early repayment, database and common functionality. Because those six are never called here, the
 * module decides whether and when each is built. The result is the type that
 * CreditDetailModule_ProvideCreditDetailApiFactory asks for.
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
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailDependencies;
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies;
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi;
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;

/**
 * The empty metadata annotations record no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditDetailModule_ProvideCreditDetailDependenciesFactory implements Factory<CreditDetailDependencies> {
  private final CreditDetailModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CreditDetailNavDependencies> creditDetailNavDependenciesProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<ProductDetailApi> productDetailApiProvider;

  /**
   * Supplies CreditFullRepaymentApi; wiring follows the declared type, not the field name.
   */
  private final Provider<CreditFullRepaymentApi> fullRepaymentApiProvider;

  /**
   * Supplies CreditEarlyPaymentApi even though the name says part repayment; it is passed as the
   * module's sixth argument.
   */
  private final Provider<CreditEarlyPaymentApi> partRepaymentApiProvider;

  /**
   * Holds the DatabaseApi provider, passed on to the module without being resolved.
   */
  private final Provider<DatabaseApi> dbProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  /**
   * Parameter order here matches the field order and the module method's argument order; all eight
   * types differ, so a misordered argument would fail to compile.
   */
  public CreditDetailModule_ProvideCreditDetailDependenciesFactory(CreditDetailModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<CreditDetailNavDependencies> creditDetailNavDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider,
      Provider<CreditFullRepaymentApi> fullRepaymentApiProvider,
      Provider<CreditEarlyPaymentApi> partRepaymentApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.creditDetailNavDependenciesProvider = creditDetailNavDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.fullRepaymentApiProvider = fullRepaymentApiProvider;
    this.partRepaymentApiProvider = partRepaymentApiProvider;
    this.dbProvider = dbProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
  }

  public static CreditDetailModule_ProvideCreditDetailDependenciesFactory create(
      CreditDetailModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<CreditDetailNavDependencies> creditDetailNavDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<CreditFullRepaymentApi> fullRepaymentApiProvider,
      javax.inject.Provider<CreditEarlyPaymentApi> partRepaymentApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Wraps each of the eight javax.inject.Provider arguments with Providers.asDaggerProvider,
    // keeping constructor order.
    return new CreditDetailModule_ProvideCreditDetailDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(creditDetailNavDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(productDetailApiProvider), Providers.asDaggerProvider(fullRepaymentApiProvider), Providers.asDaggerProvider(partRepaymentApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider));
  }

  /**
   * The first two inputs arrive as resolved values and the last six as javax.inject.Provider; the
   * dagger Provider fields can fill those six because the dagger type extends the javax type.
   */
  public static CreditDetailDependencies provideCreditDetailDependencies(
      CreditDetailModule module, NetworkApi networkApi,
      CreditDetailNavDependencies creditDetailNavDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<CreditFullRepaymentApi> fullRepaymentApiProvider,
      javax.inject.Provider<CreditEarlyPaymentApi> partRepaymentApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Throws if the module returns null, so a CreditDetailApi built from this never receives null
    // dependencies.
    return Preconditions.checkNotNullFromProvides(module.provideCreditDetailDependencies(networkApi, creditDetailNavDependencies, otpVerificationApiProvider, productDetailApiProvider, fullRepaymentApiProvider, partRepaymentApiProvider, dbProvider, commonFunctionalityApiProvider));
  }

  public static CreditDetailModule_ProvideCreditDetailDependenciesFactory create(
      CreditDetailModule module, Provider<NetworkApi> networkApiProvider,
      Provider<CreditDetailNavDependencies> creditDetailNavDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<ProductDetailApi> productDetailApiProvider,
      Provider<CreditFullRepaymentApi> fullRepaymentApiProvider,
      Provider<CreditEarlyPaymentApi> partRepaymentApiProvider,
      Provider<DatabaseApi> dbProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // Stores the dagger Providers as given, with no wrapping.
    return new CreditDetailModule_ProvideCreditDetailDependenciesFactory(module, networkApiProvider, creditDetailNavDependenciesProvider, otpVerificationApiProvider, productDetailApiProvider, fullRepaymentApiProvider, partRepaymentApiProvider, dbProvider, commonFunctionalityApiProvider);
  }

  @Override
  public CreditDetailDependencies get() {
    // NetworkApi is resolved before CreditDetailNavDependencies, since Java evaluates arguments
    // left to right; if either provider throws, the module is not reached. The remaining six
    // providers are passed through without any get call.
    return provideCreditDetailDependencies(module, networkApiProvider.get(), creditDetailNavDependenciesProvider.get(), otpVerificationApiProvider, productDetailApiProvider, fullRepaymentApiProvider, partRepaymentApiProvider, dbProvider, commonFunctionalityApiProvider);
  }
}
