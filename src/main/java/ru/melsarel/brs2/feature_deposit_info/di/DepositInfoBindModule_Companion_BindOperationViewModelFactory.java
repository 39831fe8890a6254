/*
 * Dagger factory that produces a ProductOperationViewModelApi. Its get() pulls a ProductDetailApi
 * from the stored provider, passes it to DepositInfoBindModule.Companion.bindOperationViewModel,
 * and rejects a null result. The scope metadata names DepositInfoScope, and the component wraps
 * this factory in DoubleCheck so it is invoked at most once per component.
 */
package ru.melsarel.brs2.feature_deposit_info.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;

@ScopeMetadata("ru.melsarel.brs2.feature_deposit_info.di.DepositInfoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DepositInfoBindModule_Companion_BindOperationViewModelFactory implements Factory<ProductOperationViewModelApi> {
  // The factory stores the provider itself rather than an instance, so it asks the provider again
  // on each get().
  private final Provider<ProductDetailApi> productDetailProvider;

  public DepositInfoBindModule_Companion_BindOperationViewModelFactory(
      Provider<ProductDetailApi> productDetailProvider) {
    this.productDetailProvider = productDetailProvider;
  }

  @Override
  public ProductOperationViewModelApi get() {
    // Does no caching of its own; every call reaches the module method with a freshly obtained
    // ProductDetailApi.
    return bindOperationViewModel(productDetailProvider.get());
  }

  // This overload accepts a javax.inject.Provider and adapts it through
  // Providers.asDaggerProvider. The component passes a dagger.internal.Provider field, so it uses
  // the other overload.
  public static DepositInfoBindModule_Companion_BindOperationViewModelFactory create(
      javax.inject.Provider<ProductDetailApi> productDetailProvider) {
    return new DepositInfoBindModule_Companion_BindOperationViewModelFactory(Providers.asDaggerProvider(productDetailProvider));
  }

  public static DepositInfoBindModule_Companion_BindOperationViewModelFactory create(
      Provider<ProductDetailApi> productDetailProvider) {
    return new DepositInfoBindModule_Companion_BindOperationViewModelFactory(productDetailProvider);
  }

  public static ProductOperationViewModelApi bindOperationViewModel(
      ProductDetailApi productDetail) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DepositInfoBindModule.Companion.bindOperationViewModel(productDetail));
  }
}
