/*
 * Builds a PromoObjectDetailPresenterImpl for Dagger from three providers: app properties, a
 * promo-points loader and an online-store lookup. Each get() call asks every provider for a value
 * and constructs a new presenter, so this factory keeps no presenter instance.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.GetOnlineStore;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints.LoadPromoPoints;

public final class PromoObjectDetailPresenterImpl_Factory implements Factory<PromoObjectDetailPresenterImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LoadPromoPoints> loadPromoPointsProvider;

  private final Provider<GetOnlineStore> getOnlineStoreProvider;

  public PromoObjectDetailPresenterImpl_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<LoadPromoPoints> loadPromoPointsProvider,
      Provider<GetOnlineStore> getOnlineStoreProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.loadPromoPointsProvider = loadPromoPointsProvider;
    this.getOnlineStoreProvider = getOnlineStoreProvider;
  }

  @Override
  public PromoObjectDetailPresenterImpl get() {
    // Providers are read in the order of the constructor parameters, and whether each dependency
    // is shared or new depends on how its provider is bound.
    return newInstance(appPropertiesProvider.get(), loadPromoPointsProvider.get(), getOnlineStoreProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() runs.
   */
  public static PromoObjectDetailPresenterImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoadPromoPoints> loadPromoPointsProvider,
      Provider<GetOnlineStore> getOnlineStoreProvider) {
    return new PromoObjectDetailPresenterImpl_Factory(appPropertiesProvider, loadPromoPointsProvider, getOnlineStoreProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the presenter directly, without
   * any Provider objects.
   */
  public static PromoObjectDetailPresenterImpl newInstance(AppProperties appProperties,
      LoadPromoPoints loadPromoPoints, GetOnlineStore getOnlineStore) {
    return new PromoObjectDetailPresenterImpl(appProperties, loadPromoPoints, getOnlineStore);
  }
}
