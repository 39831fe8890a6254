/*
 * Supplies CommonFunctionalityApi: each get() resolves a CommonFunctionalityDependencies and
 * passes it to CommonFunctionalityModule.provideCommonFunctionalityApi. The dependencies factory
 * in this package builds that input. The binding is tagged with AppScope and no qualifier, yet
 * this class stores no result, so repeated get() calls reach the module each time.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.di.CommonFunctionalityDependencies;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory implements Factory<CommonFunctionalityApi> {
  // Module that performs the construction; shared by every get().
  private final CommonFunctionalityModule module;

  // Yields the feature's dependencies on each get().
  private final Provider<CommonFunctionalityDependencies> dependenciesProvider;

  public CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory(
      CommonFunctionalityModule module,
      Provider<CommonFunctionalityDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CommonFunctionalityApi get() {
    // The dependencies are built before the module runs, so their failures surface here and the
    // module is skipped.
    return provideCommonFunctionalityApi(module, dependenciesProvider.get());
  }

  public static CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory create(
      CommonFunctionalityModule module,
      javax.inject.Provider<CommonFunctionalityDependencies> dependenciesProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider to fit the constructor.
    return new CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory create(
      CommonFunctionalityModule module,
      Provider<CommonFunctionalityDependencies> dependenciesProvider) {
    // Uses the Dagger provider as given.
    return new CommonFunctionalityModule_ProvideCommonFunctionalityApiFactory(module, dependenciesProvider);
  }

  public static CommonFunctionalityApi provideCommonFunctionalityApi(
      CommonFunctionalityModule instance, CommonFunctionalityDependencies dependencies) {
    // A null returned by the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonFunctionalityApi(dependencies));
  }
}
