/*
 * Builds a ProductOperationViewModelApi for the account detail graph. It asks a ProductDetailApi
 * provider for a value, passes it to AccountDetailModule's companion bindOperationViewModel, and
 * rejects a null result. The scope annotation names AccountDetailsScope. The get method here does
 * no caching of its own and runs the companion method on every call.
 */
package ru.melsarel.brs2.feature_account_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;

@ScopeMetadata("ru.melsarel.brs2.feature_account_detail.di.AccountDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDetailModule_Companion_BindOperationViewModelFactory implements Factory<ProductOperationViewModelApi> {
  // Resolved lazily in get, so building this factory does not create a ProductDetailApi.
  private final Provider<ProductDetailApi> productDetailProvider;

  public AccountDetailModule_Companion_BindOperationViewModelFactory(
      Provider<ProductDetailApi> productDetailProvider) {
    this.productDetailProvider = productDetailProvider;
  }

  @Override
  public ProductOperationViewModelApi get() {
    // Each call first asks the provider for a ProductDetailApi and then calls the companion method
    // again, so any reuse of the result has to come from whatever holds this factory.
    return bindOperationViewModel(productDetailProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's provider type, then builds the factory with the
  // same state as the other overload.
  public static AccountDetailModule_Companion_BindOperationViewModelFactory create(
      javax.inject.Provider<ProductDetailApi> productDetailProvider) {
    return new AccountDetailModule_Companion_BindOperationViewModelFactory(Providers.asDaggerProvider(productDetailProvider));
  }

  public static AccountDetailModule_Companion_BindOperationViewModelFactory create(
      Provider<ProductDetailApi> productDetailProvider) {
    return new AccountDetailModule_Companion_BindOperationViewModelFactory(productDetailProvider);
  }

  public static ProductOperationViewModelApi bindOperationViewModel(
      ProductDetailApi productDetail) {
    // Passes the dependency to the module companion and throws a NullPointerException if the
    // result is null, because a provision that Dagger treats as non-null may not return null.
    return Preconditions.checkNotNullFromProvides(AccountDetailModule.Companion.bindOperationViewModel(productDetail));
  }
}
