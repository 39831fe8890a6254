/*
 * Produces PreloginNavCommands by giving the module the SignApi provider itself rather than a
 * SignApi instance. Resolving SignApi is therefore left to the module and happens only when it
 * calls get() on that provider, which may be more than once or never. Each get() of this factory
 * invokes the module anew.
 */
package ru.melsarel.brs2.mobbank.di.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.mobbank.navigation.prelogin.PreloginNavCommands;
import ru.melsarel.brs2.sign_api.SignApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavigationModule_ProvidePreloginNavCommandsFactory implements Factory<PreloginNavCommands> {
  private final BottomNavigationModule module;

  // The source of SignApi, passed through unresolved.
  private final Provider<SignApi> signApiProvider;

  public BottomNavigationModule_ProvidePreloginNavCommandsFactory(BottomNavigationModule module,
      Provider<SignApi> signApiProvider) {
    this.module = module;
    this.signApiProvider = signApiProvider;
  }

  public static BottomNavigationModule_ProvidePreloginNavCommandsFactory create(
      BottomNavigationModule module, javax.inject.Provider<SignApi> signApiProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider for the constructor.
    return new BottomNavigationModule_ProvidePreloginNavCommandsFactory(module, Providers.asDaggerProvider(signApiProvider));
  }

  public static PreloginNavCommands providePreloginNavCommands(BottomNavigationModule instance,
      javax.inject.Provider<SignApi> signApiProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreloginNavCommands(signApiProvider));
  }

  public static BottomNavigationModule_ProvidePreloginNavCommandsFactory create(
      BottomNavigationModule module, Provider<SignApi> signApiProvider) {
    // This is the preferred overload for a Dagger provider argument, and it does no wrapping.
    return new BottomNavigationModule_ProvidePreloginNavCommandsFactory(module, signApiProvider);
  }

  @Override
  public PreloginNavCommands get() {
    // signApiProvider is handed over as it is, so no SignApi is obtained during this call.
    return providePreloginNavCommands(module, signApiProvider);
  }
}
