/*
 * Creates InsuranceNavDependencies by calling InsuranceModule.provideInsuranceNavDependencies with
 * a Router, a PdfViewerApi and three providers. get() resolves the router and the PDF viewer
 * immediately. The OTP verification, payment help and main APIs stay as providers for the module
 * to resolve later, or not at all. Instances come from the create overloads, and each get() calls
 * the module afresh. A null result raises NullPointerException.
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

import ru.melsarel.brs2.featureMainApi.MainApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_insurance.navigation.InsuranceNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceModule_ProvideInsuranceNavDependenciesFactory implements Factory<InsuranceNavDependencies> {
  private final InsuranceModule module;

  /**
   * Resolved on every get() call, so the module receives a concrete Router rather than a provider.
   */
  private final Provider<Router> routerProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<MainApi> mainApiProvider;

  public InsuranceModule_ProvideInsuranceNavDependenciesFactory(InsuranceModule module,
      Provider<Router> routerProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<MainApi> mainApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public InsuranceNavDependencies get() {
    // The argument order differs from the field order. The resolved PDF viewer is placed between
    // the OTP and payment help providers to match the static method's parameter list. Router and
    // PdfViewerApi are resolved here, before the module runs.
    return provideInsuranceNavDependencies(module, routerProvider.get(), otpVerificationApiProvider, pdfViewerApiProvider.get(), paymentHelpApiProvider, mainApiProvider);
  }

  public static InsuranceModule_ProvideInsuranceNavDependenciesFactory create(
      InsuranceModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<MainApi> mainApiProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider so that all fields hold
    // the dagger Provider type.
    return new InsuranceModule_ProvideInsuranceNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(mainApiProvider));
  }

  /**
   * Takes dagger providers and stores them as given.
   */
  public static InsuranceModule_ProvideInsuranceNavDependenciesFactory create(
      InsuranceModule module, Provider<Router> routerProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<MainApi> mainApiProvider) {
    return new InsuranceModule_ProvideInsuranceNavDependenciesFactory(module, routerProvider, otpVerificationApiProvider, pdfViewerApiProvider, paymentHelpApiProvider, mainApiProvider);
  }

  /**
   * Static entry point that takes an already resolved Router and PdfViewerApi. The three provider
   * arguments pass through to the module without being resolved.
   */
  public static InsuranceNavDependencies provideInsuranceNavDependencies(InsuranceModule instance,
      Router router, javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      PdfViewerApi pdfViewerApi, javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<MainApi> mainApiProvider) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceNavDependencies(router, otpVerificationApiProvider, pdfViewerApi, paymentHelpApiProvider, mainApiProvider));
  }
}
