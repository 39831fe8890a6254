/*
 * Supplies a CategoryDetailFragment with its ViewModelProvider.Factory by writing the fragment's
 * viewModelFactory field. A create overload accepts either a Dagger Provider or a
 * javax.inject.Provider. The latter is adapted with Providers.asDaggerProvider, so both reach one
 * constructor that stores the provider. Each injectMembers call pulls a factory from that provider
 * and passes it to the static injectViewModelFactory, which assigns it to the instance.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.category_detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CategoryDetailFragment_MembersInjector implements MembersInjector<CategoryDetailFragment> {
  // Read once per injectMembers call; whether the same factory comes back each time is decided by
  // the provider's binding.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CategoryDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CategoryDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<CategoryDetailFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CategoryDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CategoryDetailFragment instance) {
    // The provider is consulted here, at injection time, so constructing the injector alone never
    // creates a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_spend_operations.ui.category_detail.CategoryDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(CategoryDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigning the field from this class requires viewModelFactory to be non-private in
    // CategoryDetailFragment, since both share a package.
    instance.viewModelFactory = viewModelFactory;
  }
}
