/*
 * Builds a Confirm3dsDependencies by taking a Confirm3dsNavDependencies from its provider and
 * passing it to Confirm3dsModule.provideDependencies. The container first gets an instance through
 * one of the two create overloads and then calls get whenever the value is needed. The factory
 * keeps no result of its own, so every get call reaches the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_3ds.feature.di.Confirm3dsDependencies;
import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Confirm3dsModule_ProvideDependenciesFactory implements Factory<Confirm3dsDependencies> {
  private final Confirm3dsModule module;

  private final Provider<Confirm3dsNavDependencies> confirm3dsNavDependenciesProvider;

  public Confirm3dsModule_ProvideDependenciesFactory(Confirm3dsModule module,
      Provider<Confirm3dsNavDependencies> confirm3dsNavDependenciesProvider) {
    this.module = module;
    this.confirm3dsNavDependenciesProvider = confirm3dsNavDependenciesProvider;
  }

  /**
   * Takes a javax.inject.Provider and wraps it with Providers.asDaggerProvider so it fits the
   * field's dagger Provider type; the other create overload takes that type directly and stores it
   * unchanged.
   */
  public static Confirm3dsModule_ProvideDependenciesFactory create(Confirm3dsModule module,
      javax.inject.Provider<Confirm3dsNavDependencies> confirm3dsNavDependenciesProvider) {
    return new Confirm3dsModule_ProvideDependenciesFactory(module, Providers.asDaggerProvider(confirm3dsNavDependenciesProvider));
  }

  public static Confirm3dsDependencies provideDependencies(Confirm3dsModule module,
      Confirm3dsNavDependencies confirm3dsNavDependencies) {
    // If the module method returns null, checkNotNullFromProvides throws here, so the null never
    // reaches whoever asked for the dependencies.
    return Preconditions.checkNotNullFromProvides(module.provideDependencies(confirm3dsNavDependencies));
  }

  public static Confirm3dsModule_ProvideDependenciesFactory create(Confirm3dsModule module,
      Provider<Confirm3dsNavDependencies> confirm3dsNavDependenciesProvider) {
    return new Confirm3dsModule_ProvideDependenciesFactory(module, confirm3dsNavDependenciesProvider);
  }

  @Override
  public Confirm3dsDependencies get() {
    // The nav dependencies are resolved on every call, just before the module is invoked; if that
    // provider throws, the module is never reached.
    return provideDependencies(module, confirm3dsNavDependenciesProvider.get());
  }
}
