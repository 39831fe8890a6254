/*
 * Sets the viewModelFactory field of a SearchItemFragment through Dagger's MembersInjector
 * contract. A create overload wraps a provider in an injector. injectMembers takes one factory
 * from that provider per call and passes it to the static injectViewModelFactory, which writes the
 * field.
 */
package ru.melsarel.brs2.feature_personal_information.ui.living_address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchItemFragment_MembersInjector implements MembersInjector<SearchItemFragment> {
  // The factory is fetched from here at injection time rather than once at construction.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchItemFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchItemFragment instance) {
    // Calling this twice on one fragment calls get() twice, and the second result overwrites the
    // first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_personal_information.ui.living_address.SearchItemFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchItemFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment without a null check, so the field must not be private and a
    // null factory is kept as given.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<SearchItemFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject.Provider in Dagger's Provider type so that both create overloads end
    // in the same constructor.
    return new SearchItemFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
