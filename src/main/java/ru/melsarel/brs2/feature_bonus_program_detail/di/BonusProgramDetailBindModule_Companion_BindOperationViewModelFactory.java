/*
 * Supplies a BonusProgramOperationViewModelApi by taking a ProductDetailApi from its provider and
 * handing it to BonusProgramDetailBindModule.Companion.bindOperationViewModel. The instance path,
 * get(), serves the component's graph. The static bindOperationViewModel lets a caller run the
 * same binding with an instance it already holds. The scope metadata names
 * BonusProgramDetailScope, and the component wraps this factory in DoubleCheck, so one view model
 * is shared per component.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModelApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;

@ScopeMetadata("ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BonusProgramDetailBindModule_Companion_BindOperationViewModelFactory implements Factory<BonusProgramOperationViewModelApi> {
  // Read inside every get(); the factory keeps no ProductDetailApi or view model of its own.
  private final Provider<ProductDetailApi> productDetailProvider;

  public BonusProgramDetailBindModule_Companion_BindOperationViewModelFactory(
      Provider<ProductDetailApi> productDetailProvider) {
    this.productDetailProvider = productDetailProvider;
  }

  @Override
  public BonusProgramOperationViewModelApi get() {
    return bindOperationViewModel(productDetailProvider.get());
  }

  // Accepts a javax.inject provider and adapts it to Dagger's Provider type through
  // Providers.asDaggerProvider before constructing the factory.
  public static BonusProgramDetailBindModule_Companion_BindOperationViewModelFactory create(
      javax.inject.Provider<ProductDetailApi> productDetailProvider) {
    return new BonusProgramDetailBindModule_Companion_BindOperationViewModelFactory(Providers.asDaggerProvider(productDetailProvider));
  }

  public static BonusProgramDetailBindModule_Companion_BindOperationViewModelFactory create(
      Provider<ProductDetailApi> productDetailProvider) {
    return new BonusProgramDetailBindModule_Companion_BindOperationViewModelFactory(productDetailProvider);
  }

  public static BonusProgramOperationViewModelApi bindOperationViewModel(
      ProductDetailApi productDetail) {
    // Throws a NullPointerException if the module method returns null, so null never reaches a
    // consumer of this binding.
    return Preconditions.checkNotNullFromProvides(BonusProgramDetailBindModule.Companion.bindOperationViewModel(productDetail));
  }
}
