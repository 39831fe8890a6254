/*
 * Supplies a ReorderProductsFragment with its ViewModelProvider.Factory. A create method or the
 * constructor stores a provider, and each injectMembers call takes one factory from that provider.
 * It passes the factory to the static injectViewModelFactory, which assigns the fragment's
 * viewModelFactory field.
 */
package ru.melsarel.brs2.feature_settings.ui.reorder_products;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReorderProductsFragment_MembersInjector implements MembersInjector<ReorderProductsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReorderProductsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReorderProductsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReorderProductsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider, so either provider type
   * yields the same kind of injector.
   */
  public static MembersInjector<ReorderProductsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReorderProductsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ReorderProductsFragment instance) {
    // get() is called once per injected fragment; whether fragments share one factory depends on
    // how the provider was bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_settings.ui.reorder_products.ReorderProductsFragment.viewModelFactory")
  public static void injectViewModelFactory(ReorderProductsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so viewModelFactory cannot be private to the fragment, and a
    // null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
