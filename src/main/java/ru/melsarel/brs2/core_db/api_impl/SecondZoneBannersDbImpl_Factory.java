/*
 * Dagger factory that builds SecondZoneBannersDbImpl around a SecondZoneBannersDao. Each get()
 * pulls a DAO from the stored provider and hands it to newInstance, which calls the constructor,
 * so every call yields a new SecondZoneBannersDbImpl. Whether the DAO itself is shared depends on
 * that provider.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.SecondZoneBannersDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecondZoneBannersDbImpl_Factory implements Factory<SecondZoneBannersDbImpl> {
  // Read on every get() and never cached in this factory.
  private final Provider<SecondZoneBannersDao> secondZoneBannersDaoProvider;

  public SecondZoneBannersDbImpl_Factory(
      Provider<SecondZoneBannersDao> secondZoneBannersDaoProvider) {
    this.secondZoneBannersDaoProvider = secondZoneBannersDaoProvider;
  }

  @Override
  public SecondZoneBannersDbImpl get() {
    return newInstance(secondZoneBannersDaoProvider.get());
  }

  // Adapts a javax.inject.Provider with Providers.asDaggerProvider, so callers holding either
  // provider type reach the same constructor.
  public static SecondZoneBannersDbImpl_Factory create(
      javax.inject.Provider<SecondZoneBannersDao> secondZoneBannersDaoProvider) {
    return new SecondZoneBannersDbImpl_Factory(Providers.asDaggerProvider(secondZoneBannersDaoProvider));
  }

  public static SecondZoneBannersDbImpl_Factory create(
      Provider<SecondZoneBannersDao> secondZoneBannersDaoProvider) {
    return new SecondZoneBannersDbImpl_Factory(secondZoneBannersDaoProvider);
  }

  public static SecondZoneBannersDbImpl newInstance(SecondZoneBannersDao secondZoneBannersDao) {
    return new SecondZoneBannersDbImpl(secondZoneBannersDao);
  }
}
