/*
 * Supplies UserPassportApi by resolving UserPassportDependencies from its provider and passing
 * them to UserPassportModule.provideUserPassportApi. Nothing is cached, so each get() calls the
 * module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_user_passport.di.UserPassportDependencies;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPassportModule_ProvideUserPassportApiFactory implements Factory<UserPassportApi> {
  private final UserPassportModule module;

  // Resolved on each get() before the module runs.
  private final Provider<UserPassportDependencies> userPassportDependenciesProvider;

  public UserPassportModule_ProvideUserPassportApiFactory(UserPassportModule module,
      Provider<UserPassportDependencies> userPassportDependenciesProvider) {
    this.module = module;
    this.userPassportDependenciesProvider = userPassportDependenciesProvider;
  }

  @Override
  public UserPassportApi get() {
    // If the dependency provider throws, the exception propagates from here and the module is not
    // called.
    return provideUserPassportApi(module, userPassportDependenciesProvider.get());
  }

  public static UserPassportModule_ProvideUserPassportApiFactory create(UserPassportModule module,
      javax.inject.Provider<UserPassportDependencies> userPassportDependenciesProvider) {
    // Wraps the javax.inject provider so it matches the constructor's dagger.internal.Provider
    // parameter.
    return new UserPassportModule_ProvideUserPassportApiFactory(module, Providers.asDaggerProvider(userPassportDependenciesProvider));
  }

  public static UserPassportApi provideUserPassportApi(UserPassportModule instance,
      UserPassportDependencies userPassportDependencies) {
    // Turns a null module result into a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPassportApi(userPassportDependencies));
  }

  public static UserPassportModule_ProvideUserPassportApiFactory create(UserPassportModule module,
      Provider<UserPassportDependencies> userPassportDependenciesProvider) {
    return new UserPassportModule_ProvideUserPassportApiFactory(module, userPassportDependenciesProvider);
  }
}
