/*
 * Sets the view-model factory field on an OperationDetailsFragment that already exists, as Dagger
 * does for objects it does not construct itself. injectMembers gets a value from the stored
 * provider and passes it to the static setter, which other code can also call directly with a
 * factory it already holds.
 */
package ru.melsarel.brs2.feature_product_operations.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OperationDetailsFragment_MembersInjector implements MembersInjector<OperationDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OperationDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OperationDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OperationDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<OperationDetailsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject provider, so both create overloads end up holding a Dagger Provider.
    return new OperationDetailsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(OperationDetailsFragment instance) {
    // The provider is asked again on each call, so injecting the same fragment twice assigns
    // whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_operations.ui.OperationDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(OperationDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
