/*
 * Supplies EventsNavigationDependencies to a Dagger graph by delegating to
 * EventsModule.provideEventsNavigationDependencies. Either create overload builds the factory from
 * the module plus seventeen providers. Each get() then resolves the Router and the PdfViewerApi at
 * once and hands the other fifteen providers to the module unresolved, so those APIs are obtained
 * only if and when the navigation code asks for them. The static
 * provideEventsNavigationDependencies makes the real call and rejects a null result, so get() and
 * any direct caller share one null check. Nothing is cached: every get() asks the module for a
 * fresh value.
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

import ru.elletix.feature_credit_payment.api.CreditPaymentApi;
import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi;
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi;
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies;
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi;
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EventsModule_ProvideEventsNavigationDependenciesFactory implements Factory<EventsNavigationDependencies> {
  // Module instance whose provideEventsNavigationDependencies method does the real work. It is
  // stored without a check, so a null module fails only later, with a NullPointerException inside
  // the static provide method on the first get().
  private final EventsModule module;

  // Resolved with get() on every factory get(), before the module method runs, so a failure here
  // stops construction before anything else is touched.
  private final Provider<Router> routerProvider;

  // Also resolved eagerly, right after the router, because Java evaluates the call's arguments
  // left to right.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  // From here to the last field, each provider is passed to the module without calling get().
  // Building the navigation dependencies therefore creates neither the main menu nor any payment
  // or transfer API; the module decides when, or whether, to resolve them.
  private final Provider<MainMenuApi> mainMenuApiProvider;

  private final Provider<TransferCardToCardApi> transferCardToCardApiProvider;

  private final Provider<TransferByPhoneApi> transferByPhoneApiProvider;

  private final Provider<TransferByRequisitesApi> transferByRequisitesApiProvider;

  private final Provider<MobilePaymentApi> mobilePaymentApiProvider;

  private final Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  private final Provider<StandardPaymentApi> standardPaymentApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  private final Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider;

  private final Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesApiProvider;

  private final Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<TransferToBudgetApi> transferToBudgetApiProvider;

  // Despite its name, this field carries CreditPaymentApi. It is the last argument in every call
  // below, matching the module method's last parameter.
  private final Provider<CreditPaymentApi> paymentCreditApiProvider;

  // Only stores the references and queries no provider, so constructing the factory is cheap and
  // cannot fail on a missing dependency. Each argument sits in the same position as the module
  // parameter it ends up feeding.
  public EventsModule_ProvideEventsNavigationDependenciesFactory(EventsModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainMenuApi> mainMenuApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<TransferByPhoneApi> transferByPhoneApiProvider,
      Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      Provider<MobilePaymentApi> mobilePaymentApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<StandardPaymentApi> standardPaymentApiProvider,
      Provider<TemplateApi> templateApiProvider,
      Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesApiProvider,
      Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<TransferToBudgetApi> transferToBudgetApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.mainMenuApiProvider = mainMenuApiProvider;
    this.transferCardToCardApiProvider = transferCardToCardApiProvider;
    this.transferByPhoneApiProvider = transferByPhoneApiProvider;
    this.transferByRequisitesApiProvider = transferByRequisitesApiProvider;
    this.mobilePaymentApiProvider = mobilePaymentApiProvider;
    this.dynamicPaymentsApiProvider = dynamicPaymentsApiProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
    this.standardPaymentApiProvider = standardPaymentApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.transferToJuridicalPersonApiProvider = transferToJuridicalPersonApiProvider;
    this.transferAbroadByRequisitesApiProvider = transferAbroadByRequisitesApiProvider;
    this.transferAbroadSbpApiProvider = transferAbroadSbpApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.transferToBudgetApiProvider = transferToBudgetApiProvider;
    this.paymentCreditApiProvider = paymentCreditApiProvider;
  }

  @Override
  public EventsNavigationDependencies get() {
    // Calls routerProvider.get() and pdfViewerApiProvider.get() first, then passes those two
    // instances and the fifteen remaining providers to the static provide method. Calling get()
    // twice gives two separate results unless the module itself returns a shared object.
    return provideEventsNavigationDependencies(module, routerProvider.get(), pdfViewerApiProvider.get(), mainMenuApiProvider, transferCardToCardApiProvider, transferByPhoneApiProvider, transferByRequisitesApiProvider, mobilePaymentApiProvider, dynamicPaymentsApiProvider, transferBetweenAccountsApiProvider, standardPaymentApiProvider, templateApiProvider, transferToJuridicalPersonApiProvider, transferAbroadByRequisitesApiProvider, transferAbroadSbpApiProvider, paymentHelpApiProvider, transferToBudgetApiProvider, paymentCreditApiProvider);
  }

  // Overload for callers that hold javax.inject.Provider values; it adapts each one so the fields
  // can keep the dagger.internal.Provider type. A component passing a plain
  // javax.inject.Provider<Router> ends up here. One already passing dagger.internal.Provider
  // values selects the more specific overload below.
  public static EventsModule_ProvideEventsNavigationDependenciesFactory create(EventsModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<TransferByPhoneApi> transferByPhoneApiProvider,
      javax.inject.Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      javax.inject.Provider<MobilePaymentApi> mobilePaymentApiProvider,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<StandardPaymentApi> standardPaymentApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      javax.inject.Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesApiProvider,
      javax.inject.Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<TransferToBudgetApi> transferToBudgetApiProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider) {
    // Providers.asDaggerProvider wraps every argument in the order the constructor expects; the
    // module itself is passed as is.
    return new EventsModule_ProvideEventsNavigationDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(mainMenuApiProvider), Providers.asDaggerProvider(transferCardToCardApiProvider), Providers.asDaggerProvider(transferByPhoneApiProvider), Providers.asDaggerProvider(transferByRequisitesApiProvider), Providers.asDaggerProvider(mobilePaymentApiProvider), Providers.asDaggerProvider(dynamicPaymentsApiProvider), Providers.asDaggerProvider(transferBetweenAccountsApiProvider), Providers.asDaggerProvider(standardPaymentApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(transferToJuridicalPersonApiProvider), Providers.asDaggerProvider(transferAbroadByRequisitesApiProvider), Providers.asDaggerProvider(transferAbroadSbpApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(transferToBudgetApiProvider), Providers.asDaggerProvider(paymentCreditApiProvider));
  }

  // Public and static, so the module call can be made without a factory instance. The first three
  // parameters are concrete values and the rest stay javax.inject.Provider, a type that the stored
  // dagger.internal.Provider fields satisfy as a subtype.
  public static EventsNavigationDependencies provideEventsNavigationDependencies(
      EventsModule instance, Router router, PdfViewerApi pdfViewerApi,
      javax.inject.Provider<MainMenuApi> mainMenuApiProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<TransferByPhoneApi> transferByPhoneApiProvider,
      javax.inject.Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      javax.inject.Provider<MobilePaymentApi> mobilePaymentApiProvider,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      javax.inject.Provider<StandardPaymentApi> standardPaymentApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      javax.inject.Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesApiProvider,
      javax.inject.Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<TransferToBudgetApi> transferToBudgetApiProvider,
      javax.inject.Provider<CreditPaymentApi> paymentCreditApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null EventsNavigationDependencies never reaches injection; a non-null result is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsNavigationDependencies(router, pdfViewerApi, mainMenuApiProvider, transferCardToCardApiProvider, transferByPhoneApiProvider, transferByRequisitesApiProvider, mobilePaymentApiProvider, dynamicPaymentsApiProvider, transferBetweenAccountsApiProvider, standardPaymentApiProvider, templateApiProvider, transferToJuridicalPersonApiProvider, transferAbroadByRequisitesApiProvider, transferAbroadSbpApiProvider, paymentHelpApiProvider, transferToBudgetApiProvider, paymentCreditApiProvider));
  }

  // Overload taking dagger.internal.Provider directly; it skips the wrapping step and hands the
  // providers straight to the constructor.
  public static EventsModule_ProvideEventsNavigationDependenciesFactory create(EventsModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainMenuApi> mainMenuApiProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<TransferByPhoneApi> transferByPhoneApiProvider,
      Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      Provider<MobilePaymentApi> mobilePaymentApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider,
      Provider<StandardPaymentApi> standardPaymentApiProvider,
      Provider<TemplateApi> templateApiProvider,
      Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesApiProvider,
      Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<TransferToBudgetApi> transferToBudgetApiProvider,
      Provider<CreditPaymentApi> paymentCreditApiProvider) {
    return new EventsModule_ProvideEventsNavigationDependenciesFactory(module, routerProvider, pdfViewerApiProvider, mainMenuApiProvider, transferCardToCardApiProvider, transferByPhoneApiProvider, transferByRequisitesApiProvider, mobilePaymentApiProvider, dynamicPaymentsApiProvider, transferBetweenAccountsApiProvider, standardPaymentApiProvider, templateApiProvider, transferToJuridicalPersonApiProvider, transferAbroadByRequisitesApiProvider, transferAbroadSbpApiProvider, paymentHelpApiProvider, transferToBudgetApiProvider, paymentCreditApiProvider);
  }
}
