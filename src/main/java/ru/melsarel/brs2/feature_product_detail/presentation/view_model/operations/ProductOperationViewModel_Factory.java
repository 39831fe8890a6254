/*
 * Supplies ProductOperationViewModel objects to Dagger. On each get() call it resolves a
 * ProductDetailNavDependencies and a CardOperationUseCase from two providers and hands both to
 * newInstance. The static create overloads build the factory from javax.inject providers, wrapped
 * with Providers.asDaggerProvider, or from Dagger providers passed through unchanged. The factory
 * holds only the two providers and no other state.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies;
import ru.melsarel.brs2.feature_product_operations.domain.CardOperationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductOperationViewModel_Factory implements Factory<ProductOperationViewModel> {
  private final Provider<ProductDetailNavDependencies> navigationProvider;

  private final Provider<CardOperationUseCase> operationUseCaseProvider;

  public ProductOperationViewModel_Factory(Provider<ProductDetailNavDependencies> navigationProvider,
      Provider<CardOperationUseCase> operationUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.operationUseCaseProvider = operationUseCaseProvider;
  }

  @Override
  public ProductOperationViewModel get() {
    // Both providers are queried on every call, navigation first and then the use case. Any
    // sharing of these objects between view models therefore comes from the providers' own scoping
    // and not from this factory.
    return newInstance(navigationProvider.get(), operationUseCaseProvider.get());
  }

  public static ProductOperationViewModel_Factory create(
      javax.inject.Provider<ProductDetailNavDependencies> navigationProvider,
      javax.inject.Provider<CardOperationUseCase> operationUseCaseProvider) {
    // Each javax.inject provider is wrapped on its own, so the two arguments keep their positions:
    // navigation first, use case second.
    return new ProductOperationViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(operationUseCaseProvider));
  }

  public static ProductOperationViewModel_Factory create(
      Provider<ProductDetailNavDependencies> navigationProvider,
      Provider<CardOperationUseCase> operationUseCaseProvider) {
    return new ProductOperationViewModel_Factory(navigationProvider, operationUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor: the navigation dependencies first,
   * then the card operation use case.
   */
  public static ProductOperationViewModel newInstance(ProductDetailNavDependencies navigation,
      CardOperationUseCase couc) {
    return new ProductOperationViewModel(navigation, couc);
  }
}
