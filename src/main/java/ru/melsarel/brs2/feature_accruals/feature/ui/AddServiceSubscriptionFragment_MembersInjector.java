/*
 * Injects an AddServiceSubscriptionFragment by placing a ViewModelProvider.Factory into its
 * viewModelFactory field. The injector wraps a single provider supplied through create.
 * injectMembers reads that provider and delegates the write to injectViewModelFactory, so the
 * field is only valid once injectMembers has run on that fragment.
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
public final class AddServiceSubscriptionFragment_MembersInjector implements MembersInjector<AddServiceSubscriptionFragment> {
  // The provider is held for the injector's lifetime and read lazily, meaning only when a fragment
  // is injected, not when the injector is built.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddServiceSubscriptionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddServiceSubscriptionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The javax.inject.Provider argument is wrapped by Providers.asDaggerProvider so that both
    // create overloads end up storing the same provider type.
    return new AddServiceSubscriptionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<AddServiceSubscriptionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddServiceSubscriptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddServiceSubscriptionFragment instance) {
    // Exactly one get on the provider per call; the value goes straight into the fragment without
    // being kept here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct assignment into the fragment, overwriting any factory set earlier; null arguments are
  // not checked.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_accruals.feature.ui.AddServiceSubscriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(AddServiceSubscriptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
