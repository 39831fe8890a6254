/*
 * Supplies a PromotionsApi by passing a resolved PromotionsDependencies to
 * PromotionsModule.provideFeaturePromotionsApi and rejecting a null result. The two create
 * overloads differ only in whether the incoming provider is a javax.inject one that must first be
 * wrapped.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_promotions.di.PromotionsDependencies;
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsModule_ProvideFeaturePromotionsApiFactory implements Factory<PromotionsApi> {
  private final PromotionsModule module;

  private final Provider<PromotionsDependencies> dependenciesProvider;

  public PromotionsModule_ProvideFeaturePromotionsApiFactory(PromotionsModule module,
      Provider<PromotionsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PromotionsApi get() {
    // The dependencies provider is resolved on every call and nothing is cached here. Two get()
    // calls can therefore yield two different PromotionsApi objects, unless the provider or the
    // module returns a shared one.
    return provideFeaturePromotionsApi(module, dependenciesProvider.get());
  }

  public static PromotionsModule_ProvideFeaturePromotionsApiFactory create(PromotionsModule module,
      javax.inject.Provider<PromotionsDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider through Providers.asDaggerProvider to match the
    // constructor's parameter type.
    return new PromotionsModule_ProvideFeaturePromotionsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static PromotionsApi provideFeaturePromotionsApi(PromotionsModule instance,
      PromotionsDependencies dependencies) {
    // A null from the module becomes a NullPointerException at this point instead of reaching
    // whoever requested the API.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturePromotionsApi(dependencies));
  }

  public static PromotionsModule_ProvideFeaturePromotionsApiFactory create(PromotionsModule module,
      Provider<PromotionsDependencies> dependenciesProvider) {
    return new PromotionsModule_ProvideFeaturePromotionsApiFactory(module, dependenciesProvider);
  }
}
