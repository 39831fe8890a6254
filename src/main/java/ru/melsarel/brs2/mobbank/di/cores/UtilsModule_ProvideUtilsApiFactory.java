/*
 * Turns a UtilsDependencies value into a UtilsApi through UtilsModule.provideUtilsApi, fetching
 * the dependencies from its provider on each get(). UtilsModule_ProvideUtilsDependenciesFactory in
 * this package produces that same UtilsDependencies type, so its output can serve as this
 * factory's input.
 */
package ru.melsarel.brs2.mobbank.di.cores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.utils.api.UtilsApi;
import ru.melsarel.brs2.utils.di.UtilsDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideUtilsApiFactory implements Factory<UtilsApi> {
  private final UtilsModule module;

  private final Provider<UtilsDependencies> dependenciesProvider;

  public UtilsModule_ProvideUtilsApiFactory(UtilsModule module,
      Provider<UtilsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UtilsApi get() {
    // Nothing is cached here: each get() requests the dependencies again and calls the module
    // again.
    return provideUtilsApi(module, dependenciesProvider.get());
  }

  public static UtilsModule_ProvideUtilsApiFactory create(UtilsModule module,
      javax.inject.Provider<UtilsDependencies> dependenciesProvider) {
    return new UtilsModule_ProvideUtilsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static UtilsApi provideUtilsApi(UtilsModule module, UtilsDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(module.provideUtilsApi(dependencies));
  }

  public static UtilsModule_ProvideUtilsApiFactory create(UtilsModule module,
      Provider<UtilsDependencies> dependenciesProvider) {
    return new UtilsModule_ProvideUtilsApiFactory(module, dependenciesProvider);
  }
}
