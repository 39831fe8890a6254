/*
 * Fills the navigation field of a StatementCreatedFragment with a ProfileNavDependencies.
 * injectMembers reads the stored provider at once and passes the value to injectNavigation, which
 * assigns the field, so the fragment holds the object itself and any failure in providing it
 * occurs during injection.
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
public final class StatementCreatedFragment_MembersInjector implements MembersInjector<StatementCreatedFragment> {
  // Read once on every injectMembers call, not deferred behind a Lazy.
  private final Provider<ProfileNavDependencies> navigationProvider;

  public StatementCreatedFragment_MembersInjector(
      Provider<ProfileNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<StatementCreatedFragment> create(
      Provider<ProfileNavDependencies> navigationProvider) {
    return new StatementCreatedFragment_MembersInjector(navigationProvider);
  }

  public static MembersInjector<StatementCreatedFragment> create(
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    // Wraps a javax.inject provider as a Dagger Provider so that both create overloads reach the
    // same constructor.
    return new StatementCreatedFragment_MembersInjector(Providers.asDaggerProvider(navigationProvider));
  }

  @Override
  public void injectMembers(StatementCreatedFragment instance) {
    // Eager get: the navigation object must be obtainable at injection time, not later.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.profile.featureProfile.ui.claims.StatementCreatedFragment.navigation")
  public static void injectNavigation(StatementCreatedFragment instance,
      ProfileNavDependencies navigation) {
    // Direct assignment; a repeated injection replaces the earlier navigation object.
    instance.navigation = navigation;
  }
}
