/*
 * Fills the navigation field of a ClaimSignedFragment with a ProfileNavDependencies. Unlike the
 * Lazy-based injectors, injectMembers reads the provider immediately and stores the resulting
 * object, so any failure in obtaining it surfaces during injection rather than on first use.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimSignedFragment_MembersInjector implements MembersInjector<ClaimSignedFragment> {
  // Read once per injectMembers call; repeated injections each fetch a value again.
  private final Provider<ProfileNavDependencies> navigationProvider;

  public ClaimSignedFragment_MembersInjector(Provider<ProfileNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ClaimSignedFragment> create(
      Provider<ProfileNavDependencies> navigationProvider) {
    return new ClaimSignedFragment_MembersInjector(navigationProvider);
  }

  public static MembersInjector<ClaimSignedFragment> create(
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before it is stored.
    return new ClaimSignedFragment_MembersInjector(Providers.asDaggerProvider(navigationProvider));
  }

  @Override
  public void injectMembers(ClaimSignedFragment instance) {
    // Eager get: the fragment receives the object itself, not a provider or Lazy.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignedFragment.navigation")
  public static void injectNavigation(ClaimSignedFragment instance,
      ProfileNavDependencies navigation) {
    // Overwrites any earlier value, so a second injection replaces the navigation object.
    instance.navigation = navigation;
  }
}
