/*
 * Builds a TransferByPhoneDependencies value by calling
 * TransferByPhoneModule.provideTransferByPhoneDependencies and rejecting a null result. Each
 * instance keeps the module and seven providers. On get(), the network and navigation providers
 * are resolved to values, while the OTP, database, template, payment-help and common-functionality
 * providers go to the module unresolved, so this factory never obtains those five itself. Two
 * create overloads build instances, and the static provide method holds the call-and-check step
 * that get() delegates to.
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
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.di.TransferByPhoneDependencies;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies;

/**
 * Holds no result between calls: each get() calls the module again, so whether one instance is
 * reused depends on whatever wraps this factory.
 */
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
public final class TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory implements Factory<TransferByPhoneDependencies> {
  // Receiver of provideTransferByPhoneDependencies on every call; it is never replaced after
  // construction.
  private final TransferByPhoneModule module;

  // Resolved inside each get(), before navigationProvider, because Java evaluates call arguments
  // left to right.
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<TransferByPhoneNavDependencies> navigationProvider;

  // Like the db, template, payment-help and common-functionality providers below, it is handed to
  // the module without get() being called here.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<TemplateApi> templateApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  // Stores each argument without checking it, so a null provider fails only when something later
  // dereferences it.
  public TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory(TransferByPhoneModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<TransferByPhoneNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<TemplateApi> templateApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.dbProvider = dbProvider;
    this.templateApiProvider = templateApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
  }

  // Resolves networkApiProvider and then navigationProvider, so an exception from either ends the
  // call before the module runs. The other five fields are passed as provider objects, which
  // compiles because these dagger.internal.Provider fields are accepted where
  // javax.inject.Provider is expected.
  @Override
  public TransferByPhoneDependencies get() {
    return provideTransferByPhoneDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpVerificationApiProvider, dbProvider, templateApiProvider, paymentHelpApiProvider, commonFunctionalityApiProvider);
  }

  // Adapts plain javax.inject providers with Providers.asDaggerProvider before constructing.
  // Callers that already hold dagger.internal.Provider values get the overload below, which Java
  // picks as the more specific match.
  public static TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory create(
      TransferByPhoneModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<TransferByPhoneNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return new TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider));
  }

  // Works without a factory instance: it calls the module with the given values and providers,
  // then passes the result through Preconditions.checkNotNullFromProvides, which throws
  // NullPointerException instead of returning null.
  public static TransferByPhoneDependencies provideTransferByPhoneDependencies(
      TransferByPhoneModule instance, NetworkApi networkApi,
      TransferByPhoneNavDependencies navigation,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      javax.inject.Provider<DatabaseApi> db, javax.inject.Provider<TemplateApi> templateApi,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferByPhoneDependencies(networkApi, navigation, otpVerificationApi, db, templateApi, paymentHelpApi, commonFunctionalityApi));
  }

  // Wraps nothing; the given dagger.internal providers are stored directly.
  public static TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory create(
      TransferByPhoneModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferByPhoneNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<TemplateApi> templateApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return new TransferByPhoneModule_ProvideTransferByPhoneDependenciesFactory(module, networkApiProvider, navigationProvider, otpVerificationApiProvider, dbProvider, templateApiProvider, paymentHelpApiProvider, commonFunctionalityApiProvider);
  }
}
