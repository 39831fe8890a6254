/*
 * Supplies the Cicerone Router by passing SignNavigationDependencies to
 * SignModule.Companion.provideRouter. get resolves the navigation dependencies from
 * navigationProvider on each call, then delegates to the static provideRouter.
 */
package ru.melsarel.brs2.feature_sign.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;

/**
 * Marked with SignScope metadata, while the factory holds only the provider and keeps no Router
 * itself.
 */
@ScopeMetadata("ru.melsarel.brs2.feature_sign.di.SignScope")
@QualifierMetadata
@DaggerGenerated
public final class SignModule_Companion_ProvideRouterFactory implements Factory<Router> {
  private final Provider<SignNavigationDependencies> navigationProvider;

  public SignModule_Companion_ProvideRouterFactory(
      Provider<SignNavigationDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Router get() {
    return provideRouter(navigationProvider.get());
  }

  public static SignModule_Companion_ProvideRouterFactory create(
      javax.inject.Provider<SignNavigationDependencies> navigationProvider) {
    // Overload for javax.inject providers; the provider is adapted before it reaches the
    // constructor.
    return new SignModule_Companion_ProvideRouterFactory(Providers.asDaggerProvider(navigationProvider));
  }

  public static SignModule_Companion_ProvideRouterFactory create(
      Provider<SignNavigationDependencies> navigationProvider) {
    return new SignModule_Companion_ProvideRouterFactory(navigationProvider);
  }

  public static Router provideRouter(SignNavigationDependencies navigation) {
    // A null Router from the module method leads to a NullPointerException here, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(SignModule.Companion.provideRouter(navigation));
  }
}
