/*
 * Supplies PromotionFiltersDbImpl objects: get() asks the stored provider for a
 * PromotionFiltersDao and passes it through newInstance to the constructor. The factory keeps no
 * state beyond that provider, so each get() builds a new instance. The javax.inject overload of
 * create wraps its argument with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.PromotionFiltersDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionFiltersDbImpl_Factory implements Factory<PromotionFiltersDbImpl> {
  private final Provider<PromotionFiltersDao> daoProvider;

  public PromotionFiltersDbImpl_Factory(Provider<PromotionFiltersDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PromotionFiltersDbImpl get() {
    return newInstance(daoProvider.get());
  }

  public static PromotionFiltersDbImpl_Factory create(
      javax.inject.Provider<PromotionFiltersDao> daoProvider) {
    return new PromotionFiltersDbImpl_Factory(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * Builds directly from a DAO already in hand; get() calls this too.
   */
  public static PromotionFiltersDbImpl newInstance(PromotionFiltersDao dao) {
    return new PromotionFiltersDbImpl(dao);
  }

  public static PromotionFiltersDbImpl_Factory create(
      Provider<PromotionFiltersDao> daoProvider) {
    return new PromotionFiltersDbImpl_Factory(daoProvider);
  }
}
