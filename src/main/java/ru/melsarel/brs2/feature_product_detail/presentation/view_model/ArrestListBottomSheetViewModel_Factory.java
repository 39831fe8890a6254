/*
 * Builds ArrestListBottomSheetViewModel objects around a ProductDetailNavDependencies value. The
 * path runs from get(), which asks the stored provider for the navigation dependencies, to
 * newInstance, which calls the view model constructor with them. No other state is held. Static
 * create methods build the factory from either provider kind; the javax.inject kind goes through
 * Providers.asDaggerProvider so the field always has the dagger.internal type.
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
public final class ArrestListBottomSheetViewModel_Factory implements Factory<ArrestListBottomSheetViewModel> {
  private final Provider<ProductDetailNavDependencies> navigationProvider;

  public ArrestListBottomSheetViewModel_Factory(
      Provider<ProductDetailNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ArrestListBottomSheetViewModel get() {
    // Nothing is cached, so two calls return two distinct view models.
    return newInstance(navigationProvider.get());
  }

  public static ArrestListBottomSheetViewModel_Factory create(
      javax.inject.Provider<ProductDetailNavDependencies> navigationProvider) {
    return new ArrestListBottomSheetViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static ArrestListBottomSheetViewModel_Factory create(
      Provider<ProductDetailNavDependencies> navigationProvider) {
    return new ArrestListBottomSheetViewModel_Factory(navigationProvider);
  }

  // Lets callers that already hold the navigation dependencies build the view model without a
  // provider.
  public static ArrestListBottomSheetViewModel newInstance(ProductDetailNavDependencies navigation) {
    return new ArrestListBottomSheetViewModel(navigation);
  }
}
