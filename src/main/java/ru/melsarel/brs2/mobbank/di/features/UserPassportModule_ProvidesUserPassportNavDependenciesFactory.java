/*
 * Supplies UserPassportNavDependencies by passing a Cicerone Router to
 * UserPassportModule.providesUserPassportNavDependencies. Each get() takes a Router from
 * routerProvider, calls the module method and rejects a null result. No instance is cached here,
 * so repeated calls build again through the module.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_user_passport.navigation.UserPassportNavDependencies;

/**
 * No scope and no qualifier are recorded, so the binding is unscoped and the Router it consumes is
 * the unqualified one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserPassportModule_ProvidesUserPassportNavDependenciesFactory implements Factory<UserPassportNavDependencies> {
  private final UserPassportModule module;

  private final Provider<Router> routerProvider;

  public UserPassportModule_ProvidesUserPassportNavDependenciesFactory(UserPassportModule module,
      Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider, so the stored field is a
  // Dagger provider in both create overloads.
  public static UserPassportModule_ProvidesUserPassportNavDependenciesFactory create(
      UserPassportModule module, javax.inject.Provider<Router> routerProvider) {
    return new UserPassportModule_ProvidesUserPassportNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider));
  }

  public static UserPassportNavDependencies providesUserPassportNavDependencies(
      UserPassportModule instance, Router router) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserPassportNavDependencies(router));
  }

  public static UserPassportModule_ProvidesUserPassportNavDependenciesFactory create(
      UserPassportModule module, Provider<Router> routerProvider) {
    return new UserPassportModule_ProvidesUserPassportNavDependenciesFactory(module, routerProvider);
  }

  @Override
  public UserPassportNavDependencies get() {
    // The Router is fetched anew on every call, so this factory does not fix the instance.
    return providesUserPassportNavDependencies(module, routerProvider.get());
  }
}
