/*
 * Creates the Router for the profile feature by handing ProfileNavDependencies to
 * ProfileBindModule.Companion.provideRouter. Unlike the other module factories here, its
 * @ScopeMetadata names ProfileScope, so Dagger caches one Router per scoped component by wrapping
 * this factory. The factory itself still calls the module on every get().
 */
package ru.melsarel.brs2.profile.featureProfile.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

@ScopeMetadata("ru.melsarel.brs2.profile.featureProfile.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileBindModule_Companion_ProvideRouterFactory implements Factory<Router> {
  /**
   * Provider of the navigation dependencies; it is resolved only when a Router is requested.
   */
  private final Provider<ProfileNavDependencies> navigationProvider;

  public ProfileBindModule_Companion_ProvideRouterFactory(
      Provider<ProfileNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Router get() {
    // Any reuse of the Router depends on the scoping wrapper, because this call always delegates
    // to provideRouter.
    return provideRouter(navigationProvider.get());
  }

  public static ProfileBindModule_Companion_ProvideRouterFactory create(
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    // Converts the javax.inject.Provider into Dagger's Provider type before construction.
    return new ProfileBindModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(navigationProvider));
  }

  public static ProfileBindModule_Companion_ProvideRouterFactory create(
      Provider<ProfileNavDependencies> navigationProvider) {
    return new ProfileBindModule_Companion_ProvideRouterFactory(navigationProvider);
  }

  public static Router provideRouter(ProfileNavDependencies navigation) {
    // If provideRouter returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfileBindModule.Companion.provideRouter(navigation));
  }
}
