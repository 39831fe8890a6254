/*
 * Supplies a GosuslugiApi from GosuslugiModule.provideGosuslugiApi, using GosuslugiDependencies
 * resolved from a provider on each get(). The static provideGosuslugiApi performs the module call
 * and the null check. The create overloads build the factory from either provider type.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies;

/**
 * The binding is marked with AppScope, yet this factory keeps no instance. Every get() calls the
 * module again, so a single instance per scope has to come from whatever wraps the factory.
 */
@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GosuslugiModule_ProvideGosuslugiApiFactory implements Factory<GosuslugiApi> {
  private final GosuslugiModule module;

  private final Provider<GosuslugiDependencies> dependenciesProvider;

  public GosuslugiModule_ProvideGosuslugiApiFactory(GosuslugiModule module,
      Provider<GosuslugiDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public GosuslugiApi get() {
    return provideGosuslugiApi(module, dependenciesProvider.get());
  }

  public static GosuslugiModule_ProvideGosuslugiApiFactory create(GosuslugiModule module,
      javax.inject.Provider<GosuslugiDependencies> dependenciesProvider) {
    return new GosuslugiModule_ProvideGosuslugiApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static GosuslugiApi provideGosuslugiApi(GosuslugiModule instance,
      GosuslugiDependencies dependencies) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGosuslugiApi(dependencies));
  }

  public static GosuslugiModule_ProvideGosuslugiApiFactory create(GosuslugiModule module,
      Provider<GosuslugiDependencies> dependenciesProvider) {
    return new GosuslugiModule_ProvideGosuslugiApiFactory(module, dependenciesProvider);
  }
}
