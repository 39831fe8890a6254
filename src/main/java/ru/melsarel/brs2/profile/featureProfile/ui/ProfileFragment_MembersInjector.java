/*
 * Fills the viewModelFactory field of a ProfileFragment. injectMembers wraps the stored provider
 * in a Lazy and hands it to injectViewModelFactory, which writes the field directly, so the field
 * must be visible from this package.
 */
package ru.melsarel.brs2.profile.featureProfile.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.profile.featureProfile.viewModel.ProfileViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Source of the view-model factory; it is not queried at injection time, only when the fragment
  // first calls get on the Lazy.
  private final Provider<ProfileViewModel.Factory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileViewModel.Factory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<ProfileFragment> create(
      javax.inject.Provider<ProfileViewModel.Factory> viewModelFactoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before it is stored.
    return new ProfileFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // DoubleCheck.lazy caches the first value it obtains, so a fragment gets at most one factory
    // from the provider. A new Lazy is made per call, so separate fragment instances do not share
    // that cached value.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.ProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileFragment instance,
      Lazy<ProfileViewModel.Factory> viewModelFactory) {
    // Plain assignment; calling it again on the same fragment replaces the previous Lazy.
    instance.viewModelFactory = viewModelFactory;
  }
}
