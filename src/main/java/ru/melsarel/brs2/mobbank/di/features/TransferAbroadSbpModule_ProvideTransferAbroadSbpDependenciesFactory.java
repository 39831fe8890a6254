/*
 * Builds the transfer-abroad SBP feature's dependency object by handing its inputs to
 * TransferAbroadSbpModule.provideTransferAbroadSbpDependencies. A factory instance keeps the
 * module and five providers. Each get() resolves the network API and the navigation dependencies
 * at once, and passes the payment-help, OTP-verification and common-functionality providers on
 * unresolved, so the module's code decides when to obtain those. The static provide method makes
 * the module call and rejects a null result. The two create overloads build the factory from
 * either javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_sbp.feature.di.TransferAbroadSbpDependencies;
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory implements Factory<TransferAbroadSbpDependencies> {
  // Module instance whose provide method does the real construction; nothing in this class caches
  // its result, so every get() reaches the module again.
  private final TransferAbroadSbpModule module;

  // Resolved inside get(), so a NetworkApi is obtained each time the dependencies are built, not
  // when the factory is created.
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<TransferAbroadSbpNavDependencies> navigationProvider;

  // This provider and the next two are never resolved here; they are handed to the module as
  // Provider objects, which defers their resolution to the module's code.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  public TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory(
      TransferAbroadSbpModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferAbroadSbpNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
  }

  @Override
  public TransferAbroadSbpDependencies get() {
    // Java evaluates arguments left to right, so networkApiProvider.get() runs before
    // navigationProvider.get(). If either throws, the module method is never called. The argument
    // order matches the module method's parameters exactly.
    return provideTransferAbroadSbpDependencies(module, networkApiProvider.get(), navigationProvider.get(), paymentHelpApiProvider , otpVerificationApiProvider , commonFunctionalityApiProvider );
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider so the fields can hold
  // Dagger's Provider type; the module reference is stored as given.
  public static TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory create(
      TransferAbroadSbpModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<TransferAbroadSbpNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return new TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider));
  }

  // Static form usable without a factory instance. checkNotNullFromProvides throws a
  // NullPointerException when the module returns null, so a null dependency object never reaches a
  // caller.
  public static TransferAbroadSbpDependencies provideTransferAbroadSbpDependencies(
      TransferAbroadSbpModule instance, NetworkApi networkApi,
      TransferAbroadSbpNavDependencies navigation,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferAbroadSbpDependencies(networkApi, navigation, paymentHelpApiProvider, otpVerificationApiProvider, commonFunctionalityApiProvider));
  }

  // Overload for callers that already hold Dagger providers; they are stored without wrapping.
  public static TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory create(
      TransferAbroadSbpModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferAbroadSbpNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return new TransferAbroadSbpModule_ProvideTransferAbroadSbpDependenciesFactory(module, networkApiProvider, navigationProvider, paymentHelpApiProvider, otpVerificationApiProvider, commonFunctionalityApiProvider);
  }
}
