/*
 * Makes a new ReferencesGroupViewModel on each get() from a single profile navigation provider,
 * with two create overloads for javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencesGroupViewModel_Factory implements Factory<ReferencesGroupViewModel> {
  /**
   * The sole dependency. It is read on every get(), never when the factory is built.
   */
  private final Provider<ProfileNavDependencies> navigationProvider;

  public ReferencesGroupViewModel_Factory(Provider<ProfileNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  /**
   * The navigation provider is resolved here, and the result goes through newInstance, so both
   * paths build the ViewModel the same way.
   */
  @Override
  public ReferencesGroupViewModel get() {
    return newInstance(navigationProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider before it is stored.
   */
  public static ReferencesGroupViewModel_Factory create(
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new ReferencesGroupViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static ReferencesGroupViewModel_Factory create(
      Provider<ProfileNavDependencies> navigationProvider) {
    return new ReferencesGroupViewModel_Factory(navigationProvider);
  }

  public static ReferencesGroupViewModel newInstance(ProfileNavDependencies navigation) {
    return new ReferencesGroupViewModel(navigation);
  }
}
