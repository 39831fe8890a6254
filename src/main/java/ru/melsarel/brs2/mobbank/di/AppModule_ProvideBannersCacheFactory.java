/*
 * Supplies a BannersCache by resolving the CommonFunctionalityApi provider and passing the API to
 * `AppModule.provideBannersCache`. The binding carries AppScope scope metadata, but this class
 * stores no instance, so every `get` call reaches the module again. The javax `create` overload
 * adapts its argument with `Providers.asDaggerProvider`. A null cache from the module ends in a
 * NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;

@ScopeMetadata("ru.melsarel.brs2.mobbank.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBannersCacheFactory implements Factory<BannersCache> {
  private final AppModule module;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  public AppModule_ProvideBannersCacheFactory(AppModule module,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    this.module = module;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
  }

  @Override
  public BannersCache get() {
    // The API is resolved on every `get`, before the module method runs, so any failure building
    // it surfaces from this call.
    return provideBannersCache(module, commonFunctionalityApiProvider.get());
  }

  public static AppModule_ProvideBannersCacheFactory create(AppModule module,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return new AppModule_ProvideBannersCacheFactory(module, Providers.asDaggerProvider(commonFunctionalityApiProvider));
  }

  public static AppModule_ProvideBannersCacheFactory create(AppModule module,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return new AppModule_ProvideBannersCacheFactory(module, commonFunctionalityApiProvider);
  }

  public static BannersCache provideBannersCache(AppModule instance,
      CommonFunctionalityApi commonFunctionalityApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannersCache(commonFunctionalityApi));
  }
}
