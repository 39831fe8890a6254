/*
 * Supplies a cicerone Router by passing the navigation dependencies to the module companion's
 * provideRouter. get reads the dependencies from the held provider each time and delegates to the
 * static provideRouter, which rejects a null result with a NullPointerException. The two create
 * overloads accept either provider type, converting the javax one to a dagger Provider.
 */
package ru.melsarel.brs2.feature_product_showcase.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies;

@ScopeMetadata("ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseScope")
@QualifierMetadata
@DaggerGenerated
public final class ProductShowcaseModule_Companion_ProvideRouterFactory implements Factory<Router> {
  private final Provider<ProductShowcaseNavigationDependencies> navigationProvider;

  public ProductShowcaseModule_Companion_ProvideRouterFactory(
      Provider<ProductShowcaseNavigationDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Router get() {
    // Nothing is cached here; any reuse of the Router depends on whoever wraps this factory.
    return provideRouter(navigationProvider.get());
  }

  public static ProductShowcaseModule_Companion_ProvideRouterFactory create(
      Provider<ProductShowcaseNavigationDependencies> navigationProvider) {
    return new ProductShowcaseModule_Companion_ProvideRouterFactory(navigationProvider);
  }

  public static ProductShowcaseModule_Companion_ProvideRouterFactory create(
      javax.inject.Provider<ProductShowcaseNavigationDependencies> navigationProvider) {
    // Adapts the javax provider so both overloads store the same field type.
    return new ProductShowcaseModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(navigationProvider));
  }

  public static Router provideRouter(ProductShowcaseNavigationDependencies navigation) {
    // Throws a NullPointerException when the companion returns null, rather than handing a null
    // Router on.
    return Preconditions.checkNotNullFromProvides(ProductShowcaseModule.Companion.provideRouter(navigation));
  }
}
