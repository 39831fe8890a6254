/*
 * Populates a HousingServicesListFragment's viewModelFactory field with a
 * ViewModelProvider.Factory. The injector is created once around a provider. injectMembers is then
 * applied to each fragment object, fetching a factory from the provider and passing it to
 * injectViewModelFactory for the assignment. Fragment code should use the field only after this
 * has happened.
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
public final class HousingServicesListFragment_MembersInjector implements MembersInjector<HousingServicesListFragment> {
  // This is the injector's sole field. It is consulted on each injection, so later fragments can
  // receive a different factory if the provider supplies one.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HousingServicesListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HousingServicesListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider; the sibling overload below
    // takes a Dagger provider as is.
    return new HousingServicesListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<HousingServicesListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HousingServicesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HousingServicesListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field is assigned without any checks, replacing whatever it held before, and the
  // annotation names the exact field this method writes.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_accruals.feature.ui.HousingServicesListFragment.viewModelFactory")
  public static void injectViewModelFactory(HousingServicesListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
