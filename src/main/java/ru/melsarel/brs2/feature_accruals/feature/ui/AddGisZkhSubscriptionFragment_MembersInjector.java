/*
 * Sets the viewModelFactory field of an AddGisZkhSubscriptionFragment from a provider of
 * ViewModelProvider.Factory. create fixes the provider, injectMembers pulls one value from it per
 * fragment, and injectViewModelFactory performs the assignment. No other member of the fragment is
 * touched.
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
public final class AddGisZkhSubscriptionFragment_MembersInjector implements MembersInjector<AddGisZkhSubscriptionFragment> {
  // This provider is the only state the injector holds, and it never changes after construction.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddGisZkhSubscriptionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddGisZkhSubscriptionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddGisZkhSubscriptionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<AddGisZkhSubscriptionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddGisZkhSubscriptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddGisZkhSubscriptionFragment instance) {
    // Every injection asks the provider again, so two fragments share a factory only if the
    // provider returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified name of the field being set. The body assigns the
  // field with no checks: a null instance throws NullPointerException at the assignment, while a
  // null viewModelFactory is stored as it is.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_accruals.feature.ui.AddGisZkhSubscriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(AddGisZkhSubscriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
