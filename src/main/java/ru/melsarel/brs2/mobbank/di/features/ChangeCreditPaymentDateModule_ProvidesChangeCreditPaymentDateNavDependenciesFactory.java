/*
 * Dagger factory for the navigation dependencies of the change-credit-payment-date feature. It
 * fetches the Router eagerly but passes the transfer-between-accounts, PDF viewer and OTP
 * verification providers on without resolving them. Those three APIs are therefore created only if
 * something later calls get() on their providers. get() forwards to the static provide method,
 * which enforces a non-null result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory implements Factory<ChangeCreditPaymentDateNavDependencies> {
  // Instance whose providesChangeCreditPaymentDateNavDependencies builds the result from the
  // arguments gathered here.
  private final ChangeCreditPaymentDateModule module;

  // This is the only provider whose value is fetched inside get(); the other three are handed on
  // as provider objects.
  private final Provider<Router> routerProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory(
      ChangeCreditPaymentDateModule module, Provider<Router> routerProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public ChangeCreditPaymentDateNavDependencies get() {
    // Passing the three feature-API providers themselves, not their values, defers their creation.
    // Building the navigation dependencies costs one Router lookup, and each API is built only
    // when a holder of its provider calls get(). Replacing these arguments with .get() calls would
    // force all three APIs to be created every time this factory runs.
    return providesChangeCreditPaymentDateNavDependencies(module, routerProvider.get(), transferBetweenAccountsApiProvider, pdfViewerApiProvider, otpVerificationApiProvider);
  }

  public static ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory create(
      ChangeCreditPaymentDateModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Wraps all four javax.inject providers with Providers.asDaggerProvider before storing them.
    return new ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(transferBetweenAccountsApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  public static ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory create(
      ChangeCreditPaymentDateModule module, Provider<Router> routerProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Stores the four Dagger providers unchanged.
    return new ChangeCreditPaymentDateModule_ProvidesChangeCreditPaymentDateNavDependenciesFactory(module, routerProvider, transferBetweenAccountsApiProvider, pdfViewerApiProvider, otpVerificationApiProvider);
  }

  // The parameters are typed as javax.inject.Provider, and the dagger.internal.Provider fields
  // passed from get() fit them because that type extends javax.inject.Provider. If the module
  // returns null, checkNotNullFromProvides throws NullPointerException.
  public static ChangeCreditPaymentDateNavDependencies providesChangeCreditPaymentDateNavDependencies(
      ChangeCreditPaymentDateModule instance, Router router,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesChangeCreditPaymentDateNavDependencies(router, transferBetweenAccountsApiProvider, pdfViewerApiProvider, otpVerificationApiProvider));
  }
}
