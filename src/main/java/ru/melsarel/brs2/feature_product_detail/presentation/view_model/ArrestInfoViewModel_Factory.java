/*
 * Creates ArrestInfoViewModel objects that depend on ProductDetailNavDependencies. The factory
 * keeps a provider of those dependencies. get() fetches them and forwards them to newInstance,
 * which calls the view model constructor. The create overloads accept either the javax.inject or
 * the dagger.internal provider type, and the javax.inject one is converted by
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
public final class ArrestInfoViewModel_Factory implements Factory<ArrestInfoViewModel> {
  private final Provider<ProductDetailNavDependencies> navigationProvider;

  public ArrestInfoViewModel_Factory(Provider<ProductDetailNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ArrestInfoViewModel get() {
    // Each call builds a separate view model. Whether those view models share one navigation
    // object depends on the provider.
    return newInstance(navigationProvider.get());
  }

  public static ArrestInfoViewModel_Factory create(
      javax.inject.Provider<ProductDetailNavDependencies> navigationProvider) {
    return new ArrestInfoViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static ArrestInfoViewModel_Factory create(
      Provider<ProductDetailNavDependencies> navigationProvider) {
    return new ArrestInfoViewModel_Factory(navigationProvider);
  }

  // Usable without a factory when a navigation object is already at hand.
  public static ArrestInfoViewModel newInstance(ProductDetailNavDependencies navigation) {
    return new ArrestInfoViewModel(navigation);
  }
}
