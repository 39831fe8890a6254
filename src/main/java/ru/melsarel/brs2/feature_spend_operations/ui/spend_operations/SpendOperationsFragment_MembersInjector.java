/*
 * Supplies a SpendOperationsFragment with its ViewModelProvider.Factory by writing the fragment's
 * viewModelFactory field. The two create overloads differ only in the provider type they accept. A
 * javax.inject.Provider is converted with Providers.asDaggerProvider before reaching the
 * constructor, which keeps the provider. injectMembers then draws one factory from it per call and
 * delegates to the static injectViewModelFactory, which does the assignment.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.spend_operations;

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
public final class SpendOperationsFragment_MembersInjector implements MembersInjector<SpendOperationsFragment> {
  // Asked for a factory on each injectMembers call; whether repeated calls share one factory
  // depends on the provider's binding.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpendOperationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpendOperationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpendOperationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SpendOperationsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpendOperationsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SpendOperationsFragment instance) {
    // The factory is obtained only now, so an injector can be built before any factory exists.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.SpendOperationsFragment.viewModelFactory")
  public static void injectViewModelFactory(SpendOperationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This cross-class assignment works only while viewModelFactory stays non-private in
    // SpendOperationsFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
