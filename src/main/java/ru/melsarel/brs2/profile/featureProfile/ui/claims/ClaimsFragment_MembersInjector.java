/*
 * Fills the viewModelFactory field of a ClaimsFragment. A create overload stores a provider of
 * ClaimsViewModel.Factory, and injectMembers wraps that provider in a caching Lazy and hands it to
 * injectViewModelFactory, which assigns the fragment field directly.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsFragment_MembersInjector implements MembersInjector<ClaimsFragment> {
  // Not queried during injection; the first get on the fragment's Lazy triggers the single read.
  private final Provider<ClaimsViewModel.Factory> viewModelFactoryProvider;

  public ClaimsFragment_MembersInjector(
      Provider<ClaimsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClaimsFragment> create(
      Provider<ClaimsViewModel.Factory> viewModelFactoryProvider) {
    return new ClaimsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ClaimsFragment> create(
      javax.inject.Provider<ClaimsViewModel.Factory> viewModelFactoryProvider) {
    // Converts a javax.inject provider into Dagger's Provider type so that both overloads can use
    // one constructor.
    return new ClaimsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ClaimsFragment instance) {
    // DoubleCheck.lazy caches the first value, so later gets on the same Lazy return that same
    // factory. Each injection creates a fresh Lazy, so caching is per fragment.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimsFragment.viewModelFactory")
  public static void injectViewModelFactory(ClaimsFragment instance,
      Lazy<ClaimsViewModel.Factory> viewModelFactory) {
    // Plain assignment, which requires the fragment's field to be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
