/*
 * Builds SecondZoneNBABannerUseCase instances for Dagger from three injected providers: a banners
 * cache, a second-zone banners store and a session manager. The static create methods wrap the
 * providers into a factory. get resolves each provider at call time and hands the values to
 * newInstance, which runs the use case constructor. No scope is applied here, so each get call
 * constructs a new use case object; whether its dependencies are shared depends on the providers
 * passed in.
 */
package ru.melsarel.brs2.common_functionality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NBASecondZoneBannersDb;
import ru.melsarel.brs2.common_functionality_api.BannersCache;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecondZoneNBABannerUseCase_Factory implements Factory<SecondZoneNBABannerUseCase> {
  // Resolved on every get call rather than once at construction, so the factory holds no
  // dependency instances itself.
  private final Provider<BannersCache> bannersCacheProvider;

  private final Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SecondZoneNBABannerUseCase_Factory(Provider<BannersCache> bannersCacheProvider,
      Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.bannersCacheProvider = bannersCacheProvider;
    this.nbaSecondZoneBannersDbProvider = nbaSecondZoneBannersDbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SecondZoneNBABannerUseCase get() {
    return newInstance(bannersCacheProvider.get(), nbaSecondZoneBannersDbProvider.get(), sessionManagerProvider.get());
  }

  // Overload for callers holding javax.inject providers; each one is adapted with
  // Providers.asDaggerProvider before use.
  public static SecondZoneNBABannerUseCase_Factory create(
      javax.inject.Provider<BannersCache> bannersCacheProvider,
      javax.inject.Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new SecondZoneNBABannerUseCase_Factory(Providers.asDaggerProvider(bannersCacheProvider), Providers.asDaggerProvider(nbaSecondZoneBannersDbProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static SecondZoneNBABannerUseCase_Factory create(
      Provider<BannersCache> bannersCacheProvider,
      Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SecondZoneNBABannerUseCase_Factory(bannersCacheProvider, nbaSecondZoneBannersDbProvider, sessionManagerProvider);
  }

  // Also usable outside Dagger to build the use case directly from ready instances.
  public static SecondZoneNBABannerUseCase newInstance(BannersCache bannersCache,
      NBASecondZoneBannersDb nbaSecondZoneBannersDb, SessionManager sessionManager) {
    return new SecondZoneNBABannerUseCase(bannersCache, nbaSecondZoneBannersDb, sessionManager);
  }
}
