/*
 * Assigns the ViewModelProvider.Factory into SearchExternalBanksFragment's viewModelFactory field.
 * injectMembers reads the factory from the stored provider on each call. The static
 * injectViewModelFactory writes a factory the caller already holds; the component uses it with its
 * cached factory.
 */
package ru.elletix.feature_search_banks.feature.ui.fragments;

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
    "rawtypes"
})
public final class SearchExternalBanksFragment_MembersInjector implements MembersInjector<SearchExternalBanksFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchExternalBanksFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchExternalBanksFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchExternalBanksFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SearchExternalBanksFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchExternalBanksFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SearchExternalBanksFragment instance) {
    // Calls get once per injected fragment. Whether fragments share a factory depends on the
    // provider passed to create.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.elletix.feature_search_banks.feature.ui.fragments.SearchExternalBanksFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchExternalBanksFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must be reachable from this package. The fragment should
    // not read it before injection, because until then it holds whatever default it started with.
    instance.viewModelFactory = viewModelFactory;
  }
}
