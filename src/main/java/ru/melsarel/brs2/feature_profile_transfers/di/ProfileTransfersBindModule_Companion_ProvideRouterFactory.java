/*
 * Supplies a Cicerone Router by fetching ProfileTransfersNavDependencies from its provider and
 * passing them to the module's provideRouter on each get(). The factory itself keeps no instance.
 * The ProfileTransfersScope recorded in ScopeMetadata marks the binding as scoped, which tells
 * Dagger to wrap it in a caching provider in any component that uses it. The two create overloads
 * accept javax.inject or Dagger providers, and the javax one is adapted with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_profile_transfers.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;

@ScopeMetadata("ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileTransfersBindModule_Companion_ProvideRouterFactory implements Factory<Router> {
  private final Provider<ProfileTransfersNavDependencies> navigationProvider;

  public ProfileTransfersBindModule_Companion_ProvideRouterFactory(
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Router get() {
    // Each call re-reads the navigation dependencies before asking the module for a router.
    return provideRouter(navigationProvider.get());
  }

  public static ProfileTransfersBindModule_Companion_ProvideRouterFactory create(
      javax.inject.Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new ProfileTransfersBindModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(navigationProvider));
  }

  public static ProfileTransfersBindModule_Companion_ProvideRouterFactory create(
      Provider<ProfileTransfersNavDependencies> navigationProvider) {
    return new ProfileTransfersBindModule_Companion_ProvideRouterFactory(navigationProvider);
  }

  public static Router provideRouter(ProfileTransfersNavDependencies navigation) {
    // Throws NullPointerException naming the @Provides method if provideRouter returns null.
    return Preconditions.checkNotNullFromProvides(ProfileTransfersBindModule.Companion.provideRouter(navigation));
  }
}
