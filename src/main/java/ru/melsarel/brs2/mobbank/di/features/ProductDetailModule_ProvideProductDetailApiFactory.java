/*
 * Delivers ProductDetailApi by resolving ProductDetailDependencies and handing them to
 * ProductDetailModule. Each get() resolves the dependencies again and calls the module again. A
 * null result throws instead of being injected.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_detail.di.ProductDetailDependencies;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailModule_ProvideProductDetailApiFactory implements Factory<ProductDetailApi> {
  private final ProductDetailModule module;

  private final Provider<ProductDetailDependencies> dependenciesProvider;

  public ProductDetailModule_ProvideProductDetailApiFactory(ProductDetailModule module,
      Provider<ProductDetailDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Adapts the javax.inject provider with Providers.asDaggerProvider. The overload below stores a
   * dagger.internal provider unchanged.
   */
  public static ProductDetailModule_ProvideProductDetailApiFactory create(
      ProductDetailModule module,
      javax.inject.Provider<ProductDetailDependencies> dependenciesProvider) {
    return new ProductDetailModule_ProvideProductDetailApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  /**
   * Callable statically when ProductDetailDependencies is already resolved. It rejects a null
   * module result through checkNotNullFromProvides.
   */
  public static ProductDetailApi provideProductDetailApi(ProductDetailModule instance,
      ProductDetailDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailApi(dependencies));
  }

  public static ProductDetailModule_ProvideProductDetailApiFactory create(
      ProductDetailModule module, Provider<ProductDetailDependencies> dependenciesProvider) {
    return new ProductDetailModule_ProvideProductDetailApiFactory(module, dependenciesProvider);
  }

  @Override
  public ProductDetailApi get() {
    // Resolves the dependencies first, so any failure in building them surfaces from this call
    // before the module runs.
    return provideProductDetailApi(module, dependenciesProvider.get());
  }
}
