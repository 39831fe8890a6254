/*
 * Turns VantaDependencies into a VantaApi by calling VantaModule.provideVantaApi. Each get() first
 * resolves the dependencies from vantaDependenciesProvider, so requesting VantaApi also runs
 * whatever binding supplies VantaDependencies. The module's return value is null-checked and is
 * not stored, so the module method runs on every get().
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_vanta.api.VantaApi;
import ru.melsarel.brs2.feature_vanta.feature.di.VantaDependencies;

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
public final class VantaModule_ProvideVantaApiFactory implements Factory<VantaApi> {
  private final VantaModule module;

  private final Provider<VantaDependencies> vantaDependenciesProvider;

  public VantaModule_ProvideVantaApiFactory(VantaModule module,
      Provider<VantaDependencies> vantaDependenciesProvider) {
    this.module = module;
    this.vantaDependenciesProvider = vantaDependenciesProvider;
  }

  // javax.inject overload. The provider is adapted with Providers.asDaggerProvider before it is
  // stored.
  public static VantaModule_ProvideVantaApiFactory create(VantaModule module,
      javax.inject.Provider<VantaDependencies> vantaDependenciesProvider) {
    return new VantaModule_ProvideVantaApiFactory(module, Providers.asDaggerProvider(vantaDependenciesProvider));
  }

  public static VantaApi provideVantaApi(VantaModule instance, VantaDependencies vantaDependencies) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideVantaApi(vantaDependencies));
  }

  // Dagger-provider overload; the provider is stored as given.
  public static VantaModule_ProvideVantaApiFactory create(VantaModule module,
      Provider<VantaDependencies> vantaDependenciesProvider) {
    return new VantaModule_ProvideVantaApiFactory(module, vantaDependenciesProvider);
  }

  @Override
  public VantaApi get() {
    // The dependencies are resolved before the module is called, so any failure in building them
    // surfaces here.
    return provideVantaApi(module, vantaDependenciesProvider.get());
  }
}
