/*
 * Supplies ProductDetailViewModel objects built from ProductDetailNavDependencies. A provider of
 * those dependencies is held from construction. Each get() takes a value from it and passes it
 * through newInstance to the view model constructor. The two create overloads differ only in the
 * provider type they accept, and the javax.inject type is adapted first with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<ProductDetailNavDependencies> navigationProvider;

  public ProductDetailViewModel_Factory(Provider<ProductDetailNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Every call yields a new view model, while the navigation object it receives comes from the
    // provider each time.
    return newInstance(navigationProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      javax.inject.Provider<ProductDetailNavDependencies> navigationProvider) {
    return new ProductDetailViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static ProductDetailViewModel_Factory create(
      Provider<ProductDetailNavDependencies> navigationProvider) {
    return new ProductDetailViewModel_Factory(navigationProvider);
  }

  // Direct construction path shared by get() and by callers that supply the navigation
  // dependencies themselves.
  public static ProductDetailViewModel newInstance(ProductDetailNavDependencies navigation) {
    return new ProductDetailViewModel(navigation);
  }
}
