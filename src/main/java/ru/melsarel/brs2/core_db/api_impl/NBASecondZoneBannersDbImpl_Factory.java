/*
 * Supplies NBASecondZoneBannersDbImpl objects for injection. The factory stores a provider of
 * NBASecondZoneBannersDao and, on each get(), takes a DAO from it and passes it to newInstance,
 * which runs the constructor. It keeps none of the objects it produces, so each get() returns a
 * new instance.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.NBASecondZoneBannersDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NBASecondZoneBannersDbImpl_Factory implements Factory<NBASecondZoneBannersDbImpl> {
  /**
   * Read only inside get(), once per call.
   */
  private final Provider<NBASecondZoneBannersDao> nbaSecondZoneBannersDaoProvider;

  public NBASecondZoneBannersDbImpl_Factory(
      Provider<NBASecondZoneBannersDao> nbaSecondZoneBannersDaoProvider) {
    this.nbaSecondZoneBannersDaoProvider = nbaSecondZoneBannersDaoProvider;
  }

  @Override
  public NBASecondZoneBannersDbImpl get() {
    return newInstance(nbaSecondZoneBannersDaoProvider.get());
  }

  /**
   * This overload takes a javax.inject.Provider and adapts it with Providers.asDaggerProvider,
   * because the constructor stores Dagger's own Provider type.
   */
  public static NBASecondZoneBannersDbImpl_Factory create(
      javax.inject.Provider<NBASecondZoneBannersDao> nbaSecondZoneBannersDaoProvider) {
    return new NBASecondZoneBannersDbImpl_Factory(Providers.asDaggerProvider(nbaSecondZoneBannersDaoProvider));
  }

  public static NBASecondZoneBannersDbImpl newInstance(NBASecondZoneBannersDao nbaSecondZoneBannersDao) {
    return new NBASecondZoneBannersDbImpl(nbaSecondZoneBannersDao);
  }

  public static NBASecondZoneBannersDbImpl_Factory create(
      Provider<NBASecondZoneBannersDao> nbaSecondZoneBannersDaoProvider) {
    return new NBASecondZoneBannersDbImpl_Factory(nbaSecondZoneBannersDaoProvider);
  }
}
