/*
 * Gives an AddAccrualFragment its ViewModelProvider.Factory by assigning the fragment's
 * viewModelFactory field. Callers obtain the injector from a create overload. They then call
 * injectMembers on each fragment before the fragment relies on that field.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddAccrualFragment_MembersInjector implements MembersInjector<AddAccrualFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddAccrualFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // The javax.inject overload adapts the provider with Providers.asDaggerProvider, and the other
  // overload stores the Dagger provider unchanged.
  public static MembersInjector<AddAccrualFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddAccrualFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<AddAccrualFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddAccrualFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddAccrualFragment instance) {
    // The provider is read once per call. Calling injectMembers twice on the same fragment
    // overwrites the field with the second value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Because this method is static, it can also be called with any factory object directly, without
  // going through the provider.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_accruals.feature.ui.AddAccrualFragment.viewModelFactory")
  public static void injectViewModelFactory(AddAccrualFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
