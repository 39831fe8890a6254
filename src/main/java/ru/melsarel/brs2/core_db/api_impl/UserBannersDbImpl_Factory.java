/*
 * Dagger factory for UserBannersDbImpl. get() asks daoProvider for a UserBannerDao and builds a
 * new UserBannersDbImpl with it through newInstance. The javax.inject create overload first adapts
 * its provider with Providers.asDaggerProvider, while the other passes its provider through
 * unchanged.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.UserBannerDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserBannersDbImpl_Factory implements Factory<UserBannersDbImpl> {
  // Called once per get(), so the factory never holds a DAO itself.
  private final Provider<UserBannerDao> daoProvider;

  public UserBannersDbImpl_Factory(Provider<UserBannerDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UserBannersDbImpl get() {
    return newInstance(daoProvider.get());
  }

  public static UserBannersDbImpl_Factory create(
      javax.inject.Provider<UserBannerDao> daoProvider) {
    return new UserBannersDbImpl_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static UserBannersDbImpl_Factory create(Provider<UserBannerDao> daoProvider) {
    return new UserBannersDbImpl_Factory(daoProvider);
  }

  // Static constructor call for code that already has a DAO.
  public static UserBannersDbImpl newInstance(UserBannerDao dao) {
    return new UserBannersDbImpl(dao);
  }
}
