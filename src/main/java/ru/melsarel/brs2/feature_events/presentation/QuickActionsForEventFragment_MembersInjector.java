/*
 * Gives an existing QuickActionsForEventFragment its view model factory, wrapped so the factory is
 * fetched only when first needed. injectMembers performs the whole injection, and the static
 * injectViewModelFactory lets a caller set the field with a Lazy it already holds.
 */
package ru.melsarel.brs2.feature_events.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_events.presentation.viewmodel.QuickActionsForEventViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickActionsForEventFragment_MembersInjector implements MembersInjector<QuickActionsForEventFragment> {
  private final Provider<QuickActionsForEventViewModel.Factory> viewModelFactoryProvider;

  // The stored provider is not consulted here; construction only records it for later wrapping in
  // injectMembers.
  public QuickActionsForEventFragment_MembersInjector(
      Provider<QuickActionsForEventViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickActionsForEventFragment> create(
      javax.inject.Provider<QuickActionsForEventViewModel.Factory> viewModelFactoryProvider) {
    return new QuickActionsForEventFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<QuickActionsForEventFragment> create(
      Provider<QuickActionsForEventViewModel.Factory> viewModelFactoryProvider) {
    return new QuickActionsForEventFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuickActionsForEventFragment instance) {
    // DoubleCheck.lazy yields a Lazy whose first get() calls the provider and whose later calls
    // return that result, so the fragment reaches the provider at most once per injection.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_events.presentation.QuickActionsForEventFragment.viewModelFactory")
  public static void injectViewModelFactory(QuickActionsForEventFragment instance,
      Lazy<QuickActionsForEventViewModel.Factory> viewModelFactory) {
    // Replaces any value the field already holds; calling injectMembers again on the same fragment
    // installs a new Lazy with an empty cache.
    instance.viewModelFactory = viewModelFactory;
  }
}
