/*
 * Produces ExternalCardDetailApi by resolving ExternalCardDetailDependencies and passing them to
 * ExternalCardDetailModule.provideApi. That input type is what
 * ExternalCardDetailModule_ProvideDependenciesFactory builds, making this the last step of the
 * module's chain. The factory holds only the module and one provider and creates a new API on each
 * get().
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailApi;
import ru.melsarel.brs2.feature_external_card_detail.feature.di.ExternalCardDetailDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ExternalCardDetailModule_ProvideApiFactory implements Factory<ExternalCardDetailApi> {
  private final ExternalCardDetailModule module;

  // Queried once per get(), before the module method is entered; if it throws, provideApi is never
  // called.
  private final Provider<ExternalCardDetailDependencies> dependenciesProvider;

  public ExternalCardDetailModule_ProvideApiFactory(ExternalCardDetailModule module,
      Provider<ExternalCardDetailDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ExternalCardDetailApi get() {
    return provideApi(module, dependenciesProvider.get());
  }

  public static ExternalCardDetailModule_ProvideApiFactory create(ExternalCardDetailModule module,
      javax.inject.Provider<ExternalCardDetailDependencies> dependenciesProvider) {
    // Adapts a javax.inject.Provider to dagger.internal.Provider so one constructor serves both
    // create overloads.
    return new ExternalCardDetailModule_ProvideApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ExternalCardDetailApi provideApi(ExternalCardDetailModule instance,
      ExternalCardDetailDependencies dependencies) {
    // The null check turns a null return from the module into a NullPointerException at the point
    // of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(dependencies));
  }

  public static ExternalCardDetailModule_ProvideApiFactory create(ExternalCardDetailModule module,
      Provider<ExternalCardDetailDependencies> dependenciesProvider) {
    return new ExternalCardDetailModule_ProvideApiFactory(module, dependenciesProvider);
  }
}
