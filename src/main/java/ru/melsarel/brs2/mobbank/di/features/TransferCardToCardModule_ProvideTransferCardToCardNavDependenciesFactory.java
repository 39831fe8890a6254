/*
 * Builds the TransferCardToCardNavDependencies object by calling the module's
 * provideTransferCardToCardNavDependencies with eight inputs. The Router and the
 * MainNavCommandProvider are resolved at each get() call. The external card, PDF viewer, template,
 * payment help, payments and 3DS confirmation providers are forwarded unresolved, which leaves
 * their resolution to the module. The factory keeps no instance, so every get() repeats the
 * resolution and the module call. Two create overloads build the same factory from either
 * javax.inject or Dagger providers.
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

import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;
import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory implements Factory<TransferCardToCardNavDependencies> {
  // Module whose method does the construction; it is called once per get() and is never replaced.
  private final TransferCardToCardModule module;

  // Called in get(), as is mainNavCommandProvider; the six other providers are passed on without
  // being called.
  private final Provider<Router> routerProvider;

  // Forwarded as a provider, so this factory never creates an ExternalCardApi itself; whether and
  // when one is obtained depends on the module.
  private final Provider<ExternalCardApi> externalCardApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // Holds a Provider of MainNavCommandProvider; get() calls it once per request and passes the
  // resulting instance, not the provider, to the module.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<Confirm3dsApi> confirm3dsApiProvider;

  // Stores all eight providers without calling them, so constructing the factory has no side
  // effects on its inputs.
  public TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory(
      TransferCardToCardModule module, Provider<Router> routerProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<Confirm3dsApi> confirm3dsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.externalCardApiProvider = externalCardApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.confirm3dsApiProvider = confirm3dsApiProvider;
  }

  @Override
  public TransferCardToCardNavDependencies get() {
    // Arguments are evaluated left to right, so the Router is obtained before the
    // MainNavCommandProvider. For example, if the Router provider throws,
    // mainNavCommandProvider.get() is never called and the module method is not reached.
    return provideTransferCardToCardNavDependencies(module, routerProvider.get(), externalCardApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider.get(), paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider);
  }

  public static TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory create(
      TransferCardToCardModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<Confirm3dsApi> confirm3dsApiProvider) {
    // Adapts every javax.inject.Provider with Providers.asDaggerProvider so each one fits the
    // constructor's parameter types, in the constructor's order.
    return new TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(externalCardApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(paymentsApiProvider), Providers.asDaggerProvider(confirm3dsApiProvider));
  }

  public static TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory create(
      TransferCardToCardModule module, Provider<Router> routerProvider,
      Provider<ExternalCardApi> externalCardApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider,
      Provider<Confirm3dsApi> confirm3dsApiProvider) {
    // Stores Dagger providers as given. When the arguments are dagger.internal.Provider values,
    // Java picks this overload over the javax.inject one because its parameter types are more
    // specific.
    return new TransferCardToCardModule_ProvideTransferCardToCardNavDependenciesFactory(module, routerProvider, externalCardApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider);
  }

  public static TransferCardToCardNavDependencies provideTransferCardToCardNavDependencies(
      TransferCardToCardModule instance, Router router,
      javax.inject.Provider<ExternalCardApi> externalCardApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<Confirm3dsApi> confirm3dsApiProvider) {
    // A null result from the module method is turned into a NullPointerException here, so no null
    // navigation dependencies object is ever returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferCardToCardNavDependencies(router, externalCardApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentsApiProvider, confirm3dsApiProvider));
  }
}
