/*
 * Fills the viewModelFactory field of an AccrualsListFragment with a ViewModelProvider.Factory
 * drawn from a provider. The injector is built once through create, and injectMembers is then
 * called for each fragment object. That call reads one factory from the provider and hands it to
 * the static injectViewModelFactory, which does the actual field write.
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
public final class AccrualsListFragment_MembersInjector implements MembersInjector<AccrualsListFragment> {
  // This provider is queried on every injectMembers call and not cached, so each fragment receives
  // whatever the provider yields at that time.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccrualsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccrualsListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccrualsListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<AccrualsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccrualsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccrualsListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field is written directly, so viewModelFactory must be visible from this package. Fragment
  // code that reads the field before injection has run will not see this value.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_accruals.feature.ui.AccrualsListFragment.viewModelFactory")
  public static void injectViewModelFactory(AccrualsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
