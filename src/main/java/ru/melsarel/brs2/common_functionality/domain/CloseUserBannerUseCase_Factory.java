/*
 * Creates CloseUserBannerUseCase objects from a repository, a session manager and a user banners
 * database, each held behind a provider. get() resolves all three on each call and passes them, in
 * that order, to newInstance, which calls the constructor. One create overload adapts javax.inject
 * providers through Providers.asDaggerProvider; the other stores dagger providers as given.
 */
package ru.melsarel.brs2.common_functionality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.UserBannersDb;
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseUserBannerUseCase_Factory implements Factory<CloseUserBannerUseCase> {
  private final Provider<CommonFunctionalityRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserBannersDb> userBannersDbProvider;

  public CloseUserBannerUseCase_Factory(Provider<CommonFunctionalityRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserBannersDb> userBannersDbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userBannersDbProvider = userBannersDbProvider;
  }

  @Override
  public CloseUserBannerUseCase get() {
    // No value is kept between calls, so each returned use case gets whatever its providers return
    // at that moment.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), userBannersDbProvider.get());
  }

  public static CloseUserBannerUseCase_Factory create(
      javax.inject.Provider<CommonFunctionalityRepository> repositoryProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UserBannersDb> userBannersDbProvider) {
    return new CloseUserBannerUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(userBannersDbProvider));
  }

  public static CloseUserBannerUseCase_Factory create(
      Provider<CommonFunctionalityRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserBannersDb> userBannersDbProvider) {
    return new CloseUserBannerUseCase_Factory(repositoryProvider, sessionManagerProvider, userBannersDbProvider);
  }

  /**
   * Lets a caller that already holds the objects build the use case without any providers. get()
   * delegates here, so both paths share one construction.
   */
  public static CloseUserBannerUseCase newInstance(CommonFunctionalityRepository repository,
      SessionManager sessionManager, UserBannersDb userBannersDb) {
    return new CloseUserBannerUseCase(repository, sessionManager, userBannersDb);
  }
}
