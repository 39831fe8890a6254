/*
 * Sets the viewModelFactory field of a ProductAccountShowcaseFragment. The injector stores a
 * single ViewModelFactory provider. injectMembers fetches a value from it each time it runs and
 * passes it to the static setter, which other code can also call to assign the field directly.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class ProductAccountShowcaseFragment_MembersInjector implements MembersInjector<ProductAccountShowcaseFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProductAccountShowcaseFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductAccountShowcaseFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProductAccountShowcaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ProductAccountShowcaseFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // This is the javax.inject variant. Wrapping the provider lets both create methods share one
    // constructor.
    return new ProductAccountShowcaseFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ProductAccountShowcaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase.ProductAccountShowcaseFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductAccountShowcaseFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write, so the field must not be private for this class to reach it.
    instance.viewModelFactory = viewModelFactory;
  }
}
