/*
 * Sets the viewModelFactory field of a ProductShowcaseFragment to a lazily resolved
 * ProductShowcaseViewModel.Factory. injectMembers wraps the stored provider in DoubleCheck.lazy
 * and passes the result to the static injectViewModelFactory. That method assigns the field
 * directly, so the field must be visible from this package.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.ProductShowcaseViewModel;

@QualifierMetadata
@DaggerGenerated
public final class ProductShowcaseFragment_MembersInjector implements MembersInjector<ProductShowcaseFragment> {
  private final Provider<ProductShowcaseViewModel.Factory> viewModelFactoryProvider;

  public ProductShowcaseFragment_MembersInjector(
      Provider<ProductShowcaseViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductShowcaseFragment> create(
      Provider<ProductShowcaseViewModel.Factory> viewModelFactoryProvider) {
    return new ProductShowcaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ProductShowcaseFragment> create(
      javax.inject.Provider<ProductShowcaseViewModel.Factory> viewModelFactoryProvider) {
    return new ProductShowcaseFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ProductShowcaseFragment instance) {
    // A new Lazy is built on every call. Each fragment instance queries the provider at most once,
    // on its first Lazy.get(), and reuses that factory afterwards. Injection itself resolves
    // nothing.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  /**
   * Static, so any Lazy can be written into the field without an injector instance.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_showcase.presentation.ProductShowcaseFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductShowcaseFragment instance,
      Lazy<ProductShowcaseViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
