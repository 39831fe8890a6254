/*
 * Fills the viewModelFactory field of a ClaimSignOperationFragment. The injector keeps a provider
 * of ClaimSignOperationViewModel.Factory. injectMembers wraps it in a Lazy and passes it to the
 * static injectViewModelFactory, which assigns the field. The provider is therefore not touched
 * until the fragment first asks for the factory.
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

import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimSignOperationViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimSignOperationFragment_MembersInjector implements MembersInjector<ClaimSignOperationFragment> {
  // Queried at most once per injected fragment, through the Lazy built in injectMembers.
  private final Provider<ClaimSignOperationViewModel.Factory> viewModelFactoryProvider;

  public ClaimSignOperationFragment_MembersInjector(
      Provider<ClaimSignOperationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClaimSignOperationFragment> create(
      Provider<ClaimSignOperationViewModel.Factory> viewModelFactoryProvider) {
    return new ClaimSignOperationFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ClaimSignOperationFragment> create(
      javax.inject.Provider<ClaimSignOperationViewModel.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject provider as a Dagger Provider so that both create overloads share one
    // constructor.
    return new ClaimSignOperationFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ClaimSignOperationFragment instance) {
    // Each call builds its own Lazy, so each fragment caches its own factory after the first get,
    // and injecting the same fragment twice resets that cache.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignOperationFragment.viewModelFactory")
  public static void injectViewModelFactory(ClaimSignOperationFragment instance,
      Lazy<ClaimSignOperationViewModel.Factory> viewModelFactory) {
    // Direct field write, so the fragment's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
