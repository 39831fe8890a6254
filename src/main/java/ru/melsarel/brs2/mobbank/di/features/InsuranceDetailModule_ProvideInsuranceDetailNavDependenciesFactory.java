/*
 * Builds InsuranceDetailNavDependencies from a Router and a PdfViewerApi handle, the first link of
 * the insurance detail chain whose output the dependencies factory resolves. get() resolves the
 * Router and passes pdfViewerApiProvider to the static provideInsuranceDetailNavDependencies
 * unresolved, so the module decides when a PdfViewerApi is obtained. That static method calls the
 * module and refuses a null result.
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

import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory implements Factory<InsuranceDetailNavDependencies> {
  private final InsuranceDetailModule module;

  /**
   * Resolved on each get() before the module runs.
   */
  private final Provider<Router> routerProvider;

  /**
   * Never resolved by this factory; the provider object itself reaches the module.
   */
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  public InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory(
      InsuranceDetailModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
  }

  @Override
  public InsuranceDetailNavDependencies get() {
    // One value and one provider go to the module: the Router is resolved first, and the
    // PdfViewerApi provider is passed as it is.
    return provideInsuranceDetailNavDependencies(module, routerProvider.get(), pdfViewerApiProvider);
  }

  public static InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory create(
      InsuranceDetailModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    // Both javax.inject providers are wrapped with Providers.asDaggerProvider.
    return new InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider));
  }

  public static InsuranceDetailNavDependencies provideInsuranceDetailNavDependencies(
      InsuranceDetailModule instance, Router router, javax.inject.Provider<PdfViewerApi> pdfViewerApi) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceDetailNavDependencies(router, pdfViewerApi));
  }

  /**
   * Accepts providers already of the Dagger type.
   */
  public static InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory create(
      InsuranceDetailModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new InsuranceDetailModule_ProvideInsuranceDetailNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider);
  }
}
