/*
 * Supplies an ExternalCardApi by asking ExternalCardModule.provideApi for it, using the
 * ExternalCardDependencies taken from a provider at the moment of each request. get() resolves the
 * dependencies and hands them to the static provideApi, which calls the module and rejects a null
 * result. The two create overloads differ only in whether the incoming provider must first be
 * adapted.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureAddExternalCard.di.ExternalCardDependencies;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi;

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
public final class ExternalCardModule_ProvideApiFactory implements Factory<ExternalCardApi> {
  private final ExternalCardModule module;

  private final Provider<ExternalCardDependencies> dependenciesProvider;

  public ExternalCardModule_ProvideApiFactory(ExternalCardModule module,
      Provider<ExternalCardDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ExternalCardApi get() {
    // No result is kept between calls, so each get() resolves the dependencies again and calls the
    // module again.
    return provideApi(module, dependenciesProvider.get());
  }

  public static ExternalCardModule_ProvideApiFactory create(ExternalCardModule module,
      javax.inject.Provider<ExternalCardDependencies> dependenciesProvider) {
    // A javax.inject.Provider is wrapped by Providers.asDaggerProvider so that the field can hold
    // a dagger.internal.Provider.
    return new ExternalCardModule_ProvideApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static ExternalCardApi provideApi(ExternalCardModule instance,
      ExternalCardDependencies dependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(dependencies));
  }

  public static ExternalCardModule_ProvideApiFactory create(ExternalCardModule module,
      Provider<ExternalCardDependencies> dependenciesProvider) {
    return new ExternalCardModule_ProvideApiFactory(module, dependenciesProvider);
  }
}
