/*
 * Builds the ProductDetailNavDependencies object by delegating to
 * ProductDetailModule.provideProductDetailNavDependencies. A factory instance holds the module and
 * five providers. get() resolves the Router and PdfViewerApi right away, but passes the
 * operations, spend-operations and transfer providers on unresolved, so those three are only
 * obtained if and when the module code calls them. The constructor and both create overloads only
 * store references, and the static provide method null-checks the module's result.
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

import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailModule_ProvideProductDetailNavDependenciesFactory implements Factory<ProductDetailNavDependencies> {
  // Module whose method builds the result; the same instance is used on every get() call.
  private final ProductDetailModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  // Passed on as a provider rather than a value, so get() never resolves it itself; the same
  // applies to the two provider fields below.
  private final Provider<OperationsApi> operationsApiProvider;

  private final Provider<SpendOperationsApi> spendOperationsApiProvider;

  private final Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider;

  // Every field is final and set once here, so a factory's inputs never change after construction;
  // nothing is validated, so a null provider is stored as is.
  public ProductDetailModule_ProvideProductDetailNavDependenciesFactory(ProductDetailModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<OperationsApi> operationsApiProvider,
      Provider<SpendOperationsApi> spendOperationsApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.operationsApiProvider = operationsApiProvider;
    this.spendOperationsApiProvider = spendOperationsApiProvider;
    this.transferBetweenAccountsApiProvider = transferBetweenAccountsApiProvider;
  }

  // Each call runs the module method again; this class caches nothing, so two calls return
  // whatever two module calls produce.
  @Override
  public ProductDetailNavDependencies get() {
    // Arguments are evaluated left to right, so the Router provider is asked first and then the
    // PdfViewerApi provider, both before the module method runs; a failure in either surfaces from
    // get() even if the module would not have used that value.
    return provideProductDetailNavDependencies(module, routerProvider.get(), pdfViewerApiProvider.get(), operationsApiProvider, spendOperationsApiProvider, transferBetweenAccountsApiProvider);
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so they fit the
  // dagger.internal.Provider fields; the overload further down takes that type directly and skips
  // the wrapping.
  public static ProductDetailModule_ProvideProductDetailNavDependenciesFactory create(
      ProductDetailModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<SpendOperationsApi> spendOperationsApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider) {
    return new ProductDetailModule_ProvideProductDetailNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(operationsApiProvider), Providers.asDaggerProvider(spendOperationsApiProvider), Providers.asDaggerProvider(transferBetweenAccountsApiProvider));
  }

  // Static entry point usable without a factory instance. The three deferred inputs are typed as
  // javax.inject.Provider, which the dagger.internal.Provider fields satisfy, since get() passes
  // them straight in.
  public static ProductDetailNavDependencies provideProductDetailNavDependencies(
      ProductDetailModule instance, Router router, PdfViewerApi pdfViewerApi,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<SpendOperationsApi> spendOperationsApiProvider,
      javax.inject.Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null ProductDetailNavDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailNavDependencies(router, pdfViewerApi, operationsApiProvider, spendOperationsApiProvider, transferBetweenAccountsApiProvider));
  }

  // Stores the given providers unchanged. A null router or PDF provider is not caught here and
  // only fails once get() calls it.
  public static ProductDetailModule_ProvideProductDetailNavDependenciesFactory create(
      ProductDetailModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<OperationsApi> operationsApiProvider,
      Provider<SpendOperationsApi> spendOperationsApiProvider,
      Provider<TransferBetweenAccountsApi> transferBetweenAccountsApiProvider) {
    return new ProductDetailModule_ProvideProductDetailNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, operationsApiProvider, spendOperationsApiProvider, transferBetweenAccountsApiProvider);
  }
}
