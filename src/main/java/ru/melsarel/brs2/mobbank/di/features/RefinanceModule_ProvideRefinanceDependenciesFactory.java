/*
 * Assembles RefinanceDependencies through RefinanceModule.provideRefinanceDependencies. Its inputs
 * are a NetworkApi, the refinance navigation dependencies, and providers for OTP verification,
 * payment help, utilities, NFC and the database. On each get() only the network API and the
 * navigation dependencies are resolved. The other five are forwarded as providers, so those
 * services are created only if the resulting object asks for them. The module's result is
 * null-checked, and the two create overloads differ only in whether they take javax.inject or
 * Dagger providers.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_refinance.feature.di.RefinanceDependencies;
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies;
import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_nfc_api.NfcApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.utils.api.UtilsApi;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefinanceModule_ProvideRefinanceDependenciesFactory implements Factory<RefinanceDependencies> {
  private final RefinanceModule module;

  private final Provider<NetworkApi> networkApiProvider;

  // Resolved eagerly along with the network API, so the navigation dependencies must be available
  // whenever refinance dependencies are built.
  private final Provider<RefinanceNavDependencies> navigationProvider;

  // The first of five providers passed to the module uncalled; OTP verification, payment help,
  // utilities, NFC and database are all resolved later, if at all, by the module's returned
  // object.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  private final Provider<UtilsApi> utilsApiProvider;

  private final Provider<NfcApi> nfcApiProvider;

  // Database access is deferred as well: get() never calls this provider itself.
  private final Provider<DatabaseApi> dbProvider;

  // Stores every reference as given; nulls are not rejected at construction.
  public RefinanceModule_ProvideRefinanceDependenciesFactory(RefinanceModule module,
      Provider<NetworkApi> networkApiProvider, Provider<RefinanceNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<NfcApi> nfcApiProvider, Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
    this.utilsApiProvider = utilsApiProvider;
    this.nfcApiProvider = nfcApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public RefinanceDependencies get() {
    // Argument order follows the module method: two resolved values, then the five providers in
    // field order.
    return provideRefinanceDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpVerificationApiProvider, paymentsHelpApiProvider, utilsApiProvider, nfcApiProvider, dbProvider);
  }

  // Wraps each of the seven javax.inject providers with Providers.asDaggerProvider before
  // construction.
  public static RefinanceModule_ProvideRefinanceDependenciesFactory create(RefinanceModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<RefinanceNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<UtilsApi> utilsApiProvider, javax.inject.Provider<NfcApi> nfcApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    return new RefinanceModule_ProvideRefinanceDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider), Providers.asDaggerProvider(utilsApiProvider), Providers.asDaggerProvider(nfcApiProvider), Providers.asDaggerProvider(dbProvider));
  }

  // Static form taking the two eager values and five javax.inject providers; only the module's
  // return value is null-checked, producing a NullPointerException if it is null.
  public static RefinanceDependencies provideRefinanceDependencies(RefinanceModule instance,
      NetworkApi networkApi, RefinanceNavDependencies navigation,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApi,
      javax.inject.Provider<UtilsApi> utilsApi, javax.inject.Provider<NfcApi> nfcApi,
      javax.inject.Provider<DatabaseApi> db) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefinanceDependencies(networkApi, navigation, otpVerificationApi, paymentsHelpApi, utilsApi, nfcApi, db));
  }

  // Overload for Dagger providers, stored without adaptation.
  public static RefinanceModule_ProvideRefinanceDependenciesFactory create(RefinanceModule module,
      Provider<NetworkApi> networkApiProvider, Provider<RefinanceNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<NfcApi> nfcApiProvider, Provider<DatabaseApi> dbProvider) {
    return new RefinanceModule_ProvideRefinanceDependenciesFactory(module, networkApiProvider, navigationProvider, otpVerificationApiProvider, paymentsHelpApiProvider, utilsApiProvider, nfcApiProvider, dbProvider);
  }
}
