/*
 * Creates LoyaltyProgramPromotionsActivityPresenterImp objects by passing a LoyaltyDataManager and
 * app properties to the constructor. Both values come from providers held in the fields. No
 * members are injected after construction.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class LoyaltyProgramPromotionsActivityPresenterImp_Factory implements Factory<LoyaltyProgramPromotionsActivityPresenterImp> {
  private final Provider<LoyaltyDataManager> loyaltyDataManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public LoyaltyProgramPromotionsActivityPresenterImp_Factory(
      Provider<LoyaltyDataManager> loyaltyDataManagerProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.loyaltyDataManagerProvider = loyaltyDataManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public LoyaltyProgramPromotionsActivityPresenterImp get() {
    // Each call builds a new presenter and calls both providers again.
    return newInstance(loyaltyDataManagerProvider.get(), appPropertiesProvider.get());
  }

  public static LoyaltyProgramPromotionsActivityPresenterImp_Factory create(
      Provider<LoyaltyDataManager> loyaltyDataManagerProvider,
      Provider<AppProperties> appPropertiesProvider) {
    return new LoyaltyProgramPromotionsActivityPresenterImp_Factory(loyaltyDataManagerProvider, appPropertiesProvider);
  }

  /**
   * This constructor takes the data manager first and app properties second, which is the reverse
   * of the join presenter's factory.
   */
  public static LoyaltyProgramPromotionsActivityPresenterImp newInstance(
      LoyaltyDataManager loyaltyDataManager, AppProperties appProperties) {
    return new LoyaltyProgramPromotionsActivityPresenterImp(loyaltyDataManager, appProperties);
  }
}
