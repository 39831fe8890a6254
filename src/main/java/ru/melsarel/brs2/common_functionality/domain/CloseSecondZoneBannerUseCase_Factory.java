/*
 * Creates a CloseSecondZoneBannerUseCase from four providers: a repository, a second-zone banners
 * database, an NBA second-zone banners database and a session manager. Each get() asks every
 * provider for a value in constructor order. It hands the four results to newInstance, which calls
 * the constructor directly. The create overloads differ only in provider type: javax.inject
 * providers are adapted one by one through Providers.asDaggerProvider, and dagger providers are
 * stored unchanged.
 */
package ru.melsarel.brs2.common_functionality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NBASecondZoneBannersDb;
import ru.melsarel.brs2.api.SecondZoneBannersDb;
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepository;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseSecondZoneBannerUseCase_Factory implements Factory<CloseSecondZoneBannerUseCase> {
  private final Provider<CommonFunctionalityRepository> repositoryProvider;

  private final Provider<SecondZoneBannersDb> bannersDbProvider;

  private final Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CloseSecondZoneBannerUseCase_Factory(
      Provider<CommonFunctionalityRepository> repositoryProvider,
      Provider<SecondZoneBannersDb> bannersDbProvider,
      Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bannersDbProvider = bannersDbProvider;
    this.nbaSecondZoneBannersDbProvider = nbaSecondZoneBannersDbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CloseSecondZoneBannerUseCase get() {
    // Nothing is cached between calls. A provider that builds new objects gives each use case its
    // own instance, while a DoubleCheck-wrapped provider hands every use case the same one.
    return newInstance(repositoryProvider.get(), bannersDbProvider.get(), nbaSecondZoneBannersDbProvider.get(), sessionManagerProvider.get());
  }

  public static CloseSecondZoneBannerUseCase_Factory create(
      javax.inject.Provider<CommonFunctionalityRepository> repositoryProvider,
      javax.inject.Provider<SecondZoneBannersDb> bannersDbProvider,
      javax.inject.Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    // Each of the four arguments is wrapped separately and keeps its position, so the adapted
    // providers line up with the fields the constructor assigns.
    return new CloseSecondZoneBannerUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(bannersDbProvider), Providers.asDaggerProvider(nbaSecondZoneBannersDbProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static CloseSecondZoneBannerUseCase_Factory create(
      Provider<CommonFunctionalityRepository> repositoryProvider,
      Provider<SecondZoneBannersDb> bannersDbProvider,
      Provider<NBASecondZoneBannersDb> nbaSecondZoneBannersDbProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CloseSecondZoneBannerUseCase_Factory(repositoryProvider, bannersDbProvider, nbaSecondZoneBannersDbProvider, sessionManagerProvider);
  }

  public static CloseSecondZoneBannerUseCase newInstance(CommonFunctionalityRepository repository,
      SecondZoneBannersDb bannersDb, NBASecondZoneBannersDb nbaSecondZoneBannersDb,
      SessionManager sessionManager) {
    return new CloseSecondZoneBannerUseCase(repository, bannersDb, nbaSecondZoneBannersDb, sessionManager);
  }
}
