/*
 * Creates LoyaltyPromotionJoinPresenterImpl objects by passing app properties and a
 * LoyaltyDataManager to the constructor. Both values come from providers. No members are injected
 * after construction.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class LoyaltyPromotionJoinPresenterImpl_Factory implements Factory<LoyaltyPromotionJoinPresenterImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LoyaltyDataManager> loyaltyDataManagerProvider;

  public LoyaltyPromotionJoinPresenterImpl_Factory(
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoyaltyDataManager> loyaltyDataManagerProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.loyaltyDataManagerProvider = loyaltyDataManagerProvider;
  }

  @Override
  public LoyaltyPromotionJoinPresenterImpl get() {
    // Both providers are queried on every call, so each call produces a new presenter built from
    // whatever those providers return at that moment.
    return newInstance(appPropertiesProvider.get(), loyaltyDataManagerProvider.get());
  }

  public static LoyaltyPromotionJoinPresenterImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoyaltyDataManager> loyaltyDataManagerProvider) {
    return new LoyaltyPromotionJoinPresenterImpl_Factory(appPropertiesProvider, loyaltyDataManagerProvider);
  }

  /**
   * The argument order here is app properties, then the data manager, and it must match the
   * presenter's constructor.
   */
  public static LoyaltyPromotionJoinPresenterImpl newInstance(AppProperties appProperties,
      LoyaltyDataManager loyaltyDataManager) {
    return new LoyaltyPromotionJoinPresenterImpl(appProperties, loyaltyDataManager);
  }
}
