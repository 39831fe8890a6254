/*
 * Assembles PaymentByAccrualsDependencies from network, navigation, payment help, OTP
 * verification, common functionality and database access. get() resolves NetworkApi, the
 * navigation dependencies and DatabaseApi immediately. It passes the payment help, OTP
 * verification and common functionality providers through unresolved, so building this object does
 * not itself obtain those three APIs. The result comes from
 * PaymentByAccrualsModule.providePaymentByAccrualsDependencies via the static provide method,
 * which throws NullPointerException on null. Nothing is cached, so every get() repeats the lookups
 * and the module call.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsDependencies;
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies;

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
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory implements Factory<PaymentByAccrualsDependencies> {
  private final PaymentByAccrualsModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<PaymentByAccrualsNavDependencies> navigationProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  /**
   * Database access provider. Unlike the three API providers declared before it, it is resolved on
   * each get().
   */
  private final Provider<DatabaseApi> dbProvider;

  public PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory(
      PaymentByAccrualsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider,
      Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PaymentByAccrualsDependencies get() {
    // Only the eager arguments are resolved, in this order: network API, then navigation, then
    // database, left to right. An exception from one of them skips the rest and the module call.
    // The three middle arguments are the Provider fields passed as javax.inject providers, which
    // works because dagger.internal.Provider extends that interface.
    return providePaymentByAccrualsDependencies(module, networkApiProvider.get(), navigationProvider.get(), paymentHelpApiProvider, otpVerificationApiProvider, commonFunctionalityApiProvider, dbProvider.get());
  }

  /**
   * Overload for javax.inject providers: wraps all six with Providers.asDaggerProvider so the
   * stored fields share one type.
   */
  public static PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory create(
      PaymentByAccrualsModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    return new PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider), Providers.asDaggerProvider(dbProvider));
  }

  /**
   * Keeps the same mix of values and providers as the module method. Converting a provider
   * parameter to a plain value would make every get() create that API whenever the dependencies
   * are built.
   */
  public static PaymentByAccrualsDependencies providePaymentByAccrualsDependencies(
      PaymentByAccrualsModule instance, NetworkApi networkApi,
      PaymentByAccrualsNavDependencies navigation,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApi, DatabaseApi dbApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentByAccrualsDependencies(networkApi, navigation, paymentHelpApi, otpVerificationApi, commonFunctionalityApi, dbApi));
  }

  /**
   * Stores the already-dagger providers as given.
   */
  public static PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory create(
      PaymentByAccrualsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider,
      Provider<DatabaseApi> dbProvider) {
    return new PaymentByAccrualsModule_ProvidePaymentByAccrualsDependenciesFactory(module, networkApiProvider, navigationProvider, paymentHelpApiProvider, otpVerificationApiProvider, commonFunctionalityApiProvider, dbProvider);
  }
}
