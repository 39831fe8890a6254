/*
 * Produces BonusProgramDetailNavDependencies from a router plus providers for the PDF viewer,
 * payments and transfer-between-accounts APIs. get() resolves only the router. It forwards the
 * three API providers unresolved to
 * BonusProgramDetailModule.providesBonusProgramDetailNavDependencies, so those APIs are built only
 * when something asks the providers for them. The module result is null-checked, and a new call is
 * made on each get().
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

import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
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
public final class BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory implements Factory<BonusProgramDetailNavDependencies> {
  private final BonusProgramDetailModule module;

  // The only input resolved inside get().
  private final Provider<Router> routerProvider;

  // This and the next two providers are never called here; they reach the module as providers.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<PaymentsApi> paymentApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  public BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory(
      BonusProgramDetailModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<PaymentsApi> paymentApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
  }

  @Override
  public BonusProgramDetailNavDependencies get() {
    // The router is resolved before the module runs. With nothing else resolved eagerly, building
    // these navigation dependencies does not by itself create any of the three feature APIs.
    return providesBonusProgramDetailNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, paymentApiProvider, transferBetweenAccountsApiProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so all four fields hold the
  // dagger.internal.Provider type.
  public static BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory create(
      BonusProgramDetailModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider) {
    return new BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(transferBetweenAccountsApiProvider));
  }

  // Static so the value can be built from a resolved router and raw providers without a factory.
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static BonusProgramDetailNavDependencies providesBonusProgramDetailNavDependencies(
      BonusProgramDetailModule instance, Router router,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesBonusProgramDetailNavDependencies(router, pdfViewerApiProvider, paymentApiProvider, transferBetweenAccountsApiProvider));
  }

  // Stores dagger.internal providers unchanged; passing that type picks this overload rather than
  // the wrapping one.
  public static BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory create(
      BonusProgramDetailModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<PaymentsApi> paymentApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider) {
    return new BonusProgramDetailModule_ProvidesBonusProgramDetailNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, paymentApiProvider, transferBetweenAccountsApiProvider);
  }
}
