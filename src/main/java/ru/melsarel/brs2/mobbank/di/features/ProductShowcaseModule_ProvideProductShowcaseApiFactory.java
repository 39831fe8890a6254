/*
 * Supplies ProductShowcaseApi by resolving a ProductShowcaseDependencies value from its provider
 * and passing it to ProductShowcaseModule.provideProductShowcaseApi. A null result from the module
 * is rejected.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseDependencies;
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductShowcaseModule_ProvideProductShowcaseApiFactory implements Factory<ProductShowcaseApi> {
  private final ProductShowcaseModule module;

  private final Provider<ProductShowcaseDependencies> dependenciesProvider;

  public ProductShowcaseModule_ProvideProductShowcaseApiFactory(ProductShowcaseModule module,
      Provider<ProductShowcaseDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  // Resolves the dependencies and calls the module on every invocation; no instance is kept here.
  @Override
  public ProductShowcaseApi get() {
    return provideProductShowcaseApi(module, dependenciesProvider.get());
  }

  public static ProductShowcaseModule_ProvideProductShowcaseApiFactory create(
      ProductShowcaseModule module,
      javax.inject.Provider<ProductShowcaseDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider so it can be stored in the dagger.internal.Provider field;
    // the later overload takes that type as is.
    return new ProductShowcaseModule_ProvideProductShowcaseApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ProductShowcaseApi provideProductShowcaseApi(ProductShowcaseModule instance,
      ProductShowcaseDependencies dependencies) {
    // Throws a NullPointerException if the module returns null instead of an API.
    return Preconditions.checkNotNullFromProvides(instance.provideProductShowcaseApi(dependencies));
  }

  public static ProductShowcaseModule_ProvideProductShowcaseApiFactory create(
      ProductShowcaseModule module,
      Provider<ProductShowcaseDependencies> dependenciesProvider) {
    return new ProductShowcaseModule_ProvideProductShowcaseApiFactory(module, dependenciesProvider);
  }
}
