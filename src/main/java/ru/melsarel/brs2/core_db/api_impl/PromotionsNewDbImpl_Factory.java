/*
 * Supplies PromotionsNewDbImpl objects for injection. The factory stores a provider of
 * PromotionsNewDao under the name promotionNewDaoProvider. Each get() asks that provider for a DAO
 * and passes it to newInstance, which calls the constructor. The create overloads produce the same
 * factory, wrapping a javax.inject.Provider first when one is given.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.PromotionsNewDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsNewDbImpl_Factory implements Factory<PromotionsNewDbImpl> {
  private final Provider<PromotionsNewDao> promotionNewDaoProvider;

  public PromotionsNewDbImpl_Factory(Provider<PromotionsNewDao> promotionNewDaoProvider) {
    this.promotionNewDaoProvider = promotionNewDaoProvider;
  }

  /**
   * A new PromotionsNewDbImpl is returned on every call; nothing is cached here.
   */
  @Override
  public PromotionsNewDbImpl get() {
    return newInstance(promotionNewDaoProvider.get());
  }

  public static PromotionsNewDbImpl_Factory create(
      javax.inject.Provider<PromotionsNewDao> promotionNewDaoProvider) {
    return new PromotionsNewDbImpl_Factory(Providers.asDaggerProvider(promotionNewDaoProvider));
  }

  public static PromotionsNewDbImpl newInstance(PromotionsNewDao promotionNewDao) {
    return new PromotionsNewDbImpl(promotionNewDao);
  }

  public static PromotionsNewDbImpl_Factory create(
      Provider<PromotionsNewDao> promotionNewDaoProvider) {
    return new PromotionsNewDbImpl_Factory(promotionNewDaoProvider);
  }
}
