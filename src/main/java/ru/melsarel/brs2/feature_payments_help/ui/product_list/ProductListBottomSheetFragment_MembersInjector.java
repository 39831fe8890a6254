/*
 * Fills the viewModelFactory field of a ProductListBottomSheetFragment, typed as the AndroidX
 * ViewModelProvider.Factory rather than a project-specific factory class. injectMembers obtains
 * one factory from the stored provider per call and passes it to the static setter, which assigns
 * it straight to the fragment field. The two create overloads differ only in provider type. The
 * javax.inject one is wrapped by Providers.asDaggerProvider before reaching the constructor.
 */
package ru.melsarel.brs2.feature_payments_help.ui.product_list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductListBottomSheetFragment_MembersInjector implements MembersInjector<ProductListBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductListBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductListBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductListBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ProductListBottomSheetFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductListBottomSheetFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ProductListBottomSheetFragment instance) {
    // Calling injectMembers again on the same fragment calls get again and overwrites the field
    // with its result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments_help.ui.product_list.ProductListBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductListBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
