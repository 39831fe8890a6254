/*
 * Creates SecondZoneBannerUseCase objects from a banners cache, a second-zone banners database and
 * a session manager, each held behind a provider. get() resolves the three providers in turn on
 * every call and forwards the values to newInstance, which runs the constructor. The create
 * overloads differ only in provider type: javax.inject providers are adapted through
 * Providers.asDaggerProvider, and dagger providers are stored as given.
 */
package ru.melsarel.brs2.common_functionality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.SecondZoneBannersDb;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecondZoneBannerUseCase_Factory implements Factory<SecondZoneBannerUseCase> {
  /**
   * This field is typed to the BannersCache interface, so a provider that always returns one cache
   * makes every use case from this factory share it.
   */
  private final Provider<BannersCache> bannersCacheProvider;

  private final Provider<SecondZoneBannersDb> bannersDbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SecondZoneBannerUseCase_Factory(Provider<BannersCache> bannersCacheProvider,
      Provider<SecondZoneBannersDb> bannersDbProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.bannersCacheProvider = bannersCacheProvider;
    this.bannersDbProvider = bannersDbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SecondZoneBannerUseCase get() {
    // The arguments follow the constructor's order: cache, database, session manager.
    return newInstance(bannersCacheProvider.get(), bannersDbProvider.get(), sessionManagerProvider.get());
  }

  public static SecondZoneBannerUseCase_Factory create(
      javax.inject.Provider<BannersCache> bannersCacheProvider,
      javax.inject.Provider<SecondZoneBannersDb> bannersDbProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new SecondZoneBannerUseCase_Factory(Providers.asDaggerProvider(bannersCacheProvider), Providers.asDaggerProvider(bannersDbProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static SecondZoneBannerUseCase_Factory create(Provider<BannersCache> bannersCacheProvider,
      Provider<SecondZoneBannersDb> bannersDbProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SecondZoneBannerUseCase_Factory(bannersCacheProvider, bannersDbProvider, sessionManagerProvider);
  }

  public static SecondZoneBannerUseCase newInstance(BannersCache bannersCache,
      SecondZoneBannersDb bannersDb, SessionManager sessionManager) {
    return new SecondZoneBannerUseCase(bannersCache, bannersDb, sessionManager);
  }
}
