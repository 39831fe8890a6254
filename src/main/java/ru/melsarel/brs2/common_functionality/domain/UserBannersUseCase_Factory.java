/*
 * Dagger factory for UserBannersUseCase that takes providers for a banners cache, a user banners
 * store and a session manager. Construction only stores the providers. get resolves all three in
 * constructor order and passes them to newInstance, which calls the use case constructor. Being
 * unscoped, it yields a fresh use case on each get call.
 */
package ru.melsarel.brs2.common_functionality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.UserBannersDb;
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
public final class UserBannersUseCase_Factory implements Factory<UserBannersUseCase> {
  private final Provider<BannersCache> bannersCacheProvider;

  // Supplies the UserBannersDb passed as the second constructor argument; the order in get and
  // newInstance must match the use case constructor.
  private final Provider<UserBannersDb> bannersDbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public UserBannersUseCase_Factory(Provider<BannersCache> bannersCacheProvider,
      Provider<UserBannersDb> bannersDbProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.bannersCacheProvider = bannersCacheProvider;
    this.bannersDbProvider = bannersDbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserBannersUseCase get() {
    return newInstance(bannersCacheProvider.get(), bannersDbProvider.get(), sessionManagerProvider.get());
  }

  // Adapts javax.inject providers to Dagger's internal provider type, so both create overloads end
  // in the same constructor.
  public static UserBannersUseCase_Factory create(
      javax.inject.Provider<BannersCache> bannersCacheProvider,
      javax.inject.Provider<UserBannersDb> bannersDbProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new UserBannersUseCase_Factory(Providers.asDaggerProvider(bannersCacheProvider), Providers.asDaggerProvider(bannersDbProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static UserBannersUseCase_Factory create(Provider<BannersCache> bannersCacheProvider,
      Provider<UserBannersDb> bannersDbProvider, Provider<SessionManager> sessionManagerProvider) {
    return new UserBannersUseCase_Factory(bannersCacheProvider, bannersDbProvider, sessionManagerProvider);
  }

  // Plain constructor call; any null handling is left to UserBannersUseCase.
  public static UserBannersUseCase newInstance(BannersCache bannersCache, UserBannersDb bannersDb,
      SessionManager sessionManager) {
    return new UserBannersUseCase(bannersCache, bannersDb, sessionManager);
  }
}
