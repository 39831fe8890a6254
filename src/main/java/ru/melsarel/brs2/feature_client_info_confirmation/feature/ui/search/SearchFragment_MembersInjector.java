/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a SearchFragment. One
 * stored provider is read on each injectMembers call, and the result goes through the static
 * injectViewModelFactory, which assigns the field. The javax.inject create overload wraps its
 * argument with Providers.asDaggerProvider, and the other keeps the Dagger Provider unchanged.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search;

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
    "KotlinInternalInJava"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A fresh get() per call; repeated injection replaces the field with the provider's current
    // result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.search.SearchFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Usable without an injector instance to set the field from an already resolved factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
