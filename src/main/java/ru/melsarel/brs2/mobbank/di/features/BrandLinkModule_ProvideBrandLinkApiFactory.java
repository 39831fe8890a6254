/*
 * Supplies a BrandLinkApi. On each get() it fetches BrandLinkDependencies from its provider and
 * passes them to the module's provideBrandLinkApi. The two create overloads differ only in whether
 * the provider must first be adapted from javax.inject.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_brandlink.api.BrandLinkApi;
import ru.melsarel.brs2.feature_brandlink.feature.di.BrandLinkDependencies;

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
public final class BrandLinkModule_ProvideBrandLinkApiFactory implements Factory<BrandLinkApi> {
  private final BrandLinkModule module;

  // Its element type is the one BrandLinkModule_ProvideBrandLinkDependenciesFactory yields.
  private final Provider<BrandLinkDependencies> brandLinkDependenciesProvider;

  public BrandLinkModule_ProvideBrandLinkApiFactory(BrandLinkModule module,
      Provider<BrandLinkDependencies> brandLinkDependenciesProvider) {
    this.module = module;
    this.brandLinkDependenciesProvider = brandLinkDependenciesProvider;
  }

  @Override
  public BrandLinkApi get() {
    // No result is stored, so each call builds through the module again.
    return provideBrandLinkApi(module, brandLinkDependenciesProvider.get());
  }

  public static BrandLinkModule_ProvideBrandLinkApiFactory create(BrandLinkModule module,
      javax.inject.Provider<BrandLinkDependencies> brandLinkDependenciesProvider) {
    return new BrandLinkModule_ProvideBrandLinkApiFactory(module, Providers.asDaggerProvider(brandLinkDependenciesProvider));
  }

  public static BrandLinkModule_ProvideBrandLinkApiFactory create(BrandLinkModule module,
      Provider<BrandLinkDependencies> brandLinkDependenciesProvider) {
    return new BrandLinkModule_ProvideBrandLinkApiFactory(module, brandLinkDependenciesProvider);
  }

  public static BrandLinkApi provideBrandLinkApi(BrandLinkModule instance,
      BrandLinkDependencies brandLinkDependencies) {
    // Throws NullPointerException rather than returning null when the module yields no API.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandLinkApi(brandLinkDependencies));
  }
}
