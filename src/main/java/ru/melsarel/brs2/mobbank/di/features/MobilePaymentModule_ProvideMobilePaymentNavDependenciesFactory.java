/*
 * Assembles MobilePaymentNavDependencies by calling
 * MobilePaymentModule.provideMobilePaymentNavDependencies with a Cicerone Router, a
 * MainNavCommandProvider and five API providers for PDF viewing, contacts, templates, payment help
 * and dynamic payments. The seven providers are held in fields set once by the constructor. On
 * each get call the router and command provider are resolved immediately, and the five APIs are
 * passed on still wrapped, so building the navigation dependencies creates none of those APIs by
 * itself. The result is checked for null and not cached, so each get call runs the module method
 * again.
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

import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory implements Factory<MobilePaymentNavDependencies> {
  private final MobilePaymentModule module;

  private final Provider<Router> routerProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  private final Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider;

  /**
   * Parameter order here must match the field assignments below and the argument order in both
   * create overloads. Every provider has a distinct type argument, so a mismatch fails to compile
   * rather than silently mixing up providers.
   */
  public MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory(MobilePaymentModule module,
      Provider<Router> routerProvider, Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<ContactsApi> contactsApiProvider,
      Provider<TemplateApi> templateApiProvider, Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
    this.dynamicPaymentsApiProvider = dynamicPaymentsApiProvider;
  }

  @Override
  public MobilePaymentNavDependencies get() {
    // Only the first two providers are resolved, router before command provider.
    // pdfViewerApiProvider through dynamicPaymentsApiProvider are passed as providers, so
    // exceptions from creating those APIs appear only when get is called on them later.
    return provideMobilePaymentNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get(), pdfViewerApiProvider, contactsApiProvider, templateApiProvider, paymentsHelpApiProvider, dynamicPaymentsApiProvider);
  }

  public static MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory create(
      MobilePaymentModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider) {
    // Converts each of the seven javax.inject providers with Providers.asDaggerProvider, keeping
    // the order the constructor expects.
    return new MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider), Providers.asDaggerProvider(dynamicPaymentsApiProvider));
  }

  /**
   * Callable without a factory instance when the router and command provider are already resolved;
   * it performs the same module call and null check that get relies on.
   */
  public static MobilePaymentNavDependencies provideMobilePaymentNavDependencies(
      MobilePaymentModule instance, Router router, MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApi, javax.inject.Provider<ContactsApi> contactsApi,
      javax.inject.Provider<TemplateApi> templateApi,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApi,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApi) {
    // A null from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePaymentNavDependencies(router, mainNavCommandProvider, pdfViewerApi, contactsApi, templateApi, paymentsHelpApi, dynamicPaymentsApi));
  }

  public static MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory create(
      MobilePaymentModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<ContactsApi> contactsApiProvider,
      Provider<TemplateApi> templateApiProvider, Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider) {
    // Overload for Dagger providers, forwarded to the constructor as given.
    return new MobilePaymentModule_ProvideMobilePaymentNavDependenciesFactory(module, routerProvider, mainNavCommandProvider, pdfViewerApiProvider, contactsApiProvider, templateApiProvider, paymentsHelpApiProvider, dynamicPaymentsApiProvider);
  }
}
