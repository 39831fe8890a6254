/*
 * Supplies Confirm3dsApi by resolving a Confirm3dsDependencies on each get() and passing it to
 * Confirm3dsModule.api. The binding is unscoped and unqualified, and nothing is stored, so every
 * get() yields whatever the module builds on that call.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi;
import ru.melsarel.brs2.feature_3ds.feature.di.Confirm3dsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Confirm3dsModule_ApiFactory implements Factory<Confirm3dsApi> {
  private final Confirm3dsModule module;

  // Resolved on each get(), never kept.
  private final Provider<Confirm3dsDependencies> dependenciesProvider;

  public Confirm3dsModule_ApiFactory(Confirm3dsModule module,
      Provider<Confirm3dsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Confirm3dsApi get() {
    // The dependencies are built first, so their exceptions come out of get() before the module is
    // touched.
    return api(module, dependenciesProvider.get());
  }

  public static Confirm3dsModule_ApiFactory create(Confirm3dsModule module,
      javax.inject.Provider<Confirm3dsDependencies> dependenciesProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider.
    return new Confirm3dsModule_ApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static Confirm3dsModule_ApiFactory create(Confirm3dsModule module,
      Provider<Confirm3dsDependencies> dependenciesProvider) {
    // Uses the Dagger provider unchanged.
    return new Confirm3dsModule_ApiFactory(module, dependenciesProvider);
  }

  public static Confirm3dsApi api(Confirm3dsModule instance, Confirm3dsDependencies dependencies) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.api(dependencies));
  }
}
