/*
 * Creates LoyaltyProgramJoinPresenterImpl instances from three providers: app properties, the
 * loyalty data manager and the session manager. get resolves all three in that order and builds a
 * new presenter on every call. create wraps the providers in a factory, and newInstance builds the
 * presenter straight from objects the caller supplies.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class LoyaltyProgramJoinPresenterImpl_Factory implements Factory<LoyaltyProgramJoinPresenterImpl> {
  /**
   * The providers are kept unresolved so each dependency is fetched only when get is called, and
   * fetched again on each call.
   */
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LoyaltyDataManager> loyaltyDataManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoyaltyProgramJoinPresenterImpl_Factory(
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoyaltyDataManager> loyaltyDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.loyaltyDataManagerProvider = loyaltyDataManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The app properties are resolved first and the session manager last; an exception from an
   * earlier provider stops the later ones from being asked.
   */
  @Override
  public LoyaltyProgramJoinPresenterImpl get() {
    return new LoyaltyProgramJoinPresenterImpl(
        appPropertiesProvider.get(),
        loyaltyDataManagerProvider.get(),
        sessionManagerProvider.get());
  }

  /**
   * Same result as the constructor; the providers are stored without null checks.
   */
  public static LoyaltyProgramJoinPresenterImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoyaltyDataManager> loyaltyDataManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoyaltyProgramJoinPresenterImpl_Factory(
        appPropertiesProvider,
        loyaltyDataManagerProvider,
        sessionManagerProvider);
  }

  /** Proxies {@link LoyaltyProgramJoinPresenterImpl#LoyaltyProgramJoinPresenterImpl}. */
  public static LoyaltyProgramJoinPresenterImpl newInstance(
      AppProperties appProperties,
      LoyaltyDataManager loyaltyDataManager,
      SessionManager sessionManager) {
    // Bypasses the providers entirely, so the three objects passed in are the exact ones the
    // presenter receives.
    return new LoyaltyProgramJoinPresenterImpl(
        appProperties,
        loyaltyDataManager,
        sessionManager);
  }
}
