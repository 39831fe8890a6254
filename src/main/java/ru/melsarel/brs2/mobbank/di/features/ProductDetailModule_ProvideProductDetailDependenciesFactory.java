/*
 * Builds ProductDetailDependencies through ProductDetailModule from product-detail navigation, an
 * operations API and a network API. On get(), the navigation and network inputs are resolved at
 * once. The OperationsApi provider is forwarded unresolved, so the module controls when operations
 * are obtained. No caching happens here: each get() calls the module again, and a null return
 * raises an exception.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.feature_product_detail.di.ProductDetailDependencies;
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductDetailModule_ProvideProductDetailDependenciesFactory implements Factory<ProductDetailDependencies> {
  private final ProductDetailModule module;

  private final Provider<ProductDetailNavDependencies> navigationProvider;

  /**
   * This is the only field the class forwards without calling get().
   */
  private final Provider<OperationsApi> operationsApiProvider;

  private final Provider<NetworkApi> networkApiProvider;

  public ProductDetailModule_ProvideProductDetailDependenciesFactory(ProductDetailModule module,
      Provider<ProductDetailNavDependencies> navigationProvider,
      Provider<OperationsApi> operationsApiProvider, Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.operationsApiProvider = operationsApiProvider;
    this.networkApiProvider = networkApiProvider;
  }

  /**
   * Wraps all three javax.inject providers with Providers.asDaggerProvider before construction.
   */
  public static ProductDetailModule_ProvideProductDetailDependenciesFactory create(
      ProductDetailModule module,
      javax.inject.Provider<ProductDetailNavDependencies> navigationProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<NetworkApi> networkApiProvider) {
    return new ProductDetailModule_ProvideProductDetailDependenciesFactory(module, Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(operationsApiProvider), Providers.asDaggerProvider(networkApiProvider));
  }

  /**
   * The parameters mix resolved and lazy inputs: navigation is resolved, operations stays a
   * provider, and network is resolved. checkNotNullFromProvides rejects a null module result.
   */
  public static ProductDetailDependencies provideProductDetailDependencies(
      ProductDetailModule instance, ProductDetailNavDependencies navigation,
      javax.inject.Provider<OperationsApi> operationsApiProvider, NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailDependencies(navigation, operationsApiProvider, networkApi));
  }

  /**
   * dagger.internal overload; the providers are stored as given.
   */
  public static ProductDetailModule_ProvideProductDetailDependenciesFactory create(
      ProductDetailModule module, Provider<ProductDetailNavDependencies> navigationProvider,
      Provider<OperationsApi> operationsApiProvider, Provider<NetworkApi> networkApiProvider) {
    return new ProductDetailModule_ProvideProductDetailDependenciesFactory(module, navigationProvider, operationsApiProvider, networkApiProvider);
  }

  @Override
  public ProductDetailDependencies get() {
    // navigationProvider.get() runs before networkApiProvider.get(), so a navigation failure
    // prevents the network lookup.
    return provideProductDetailDependencies(module, navigationProvider.get(), operationsApiProvider, networkApiProvider.get());
  }
}
