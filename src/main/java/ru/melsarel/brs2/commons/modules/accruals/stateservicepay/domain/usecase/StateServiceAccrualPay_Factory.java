/*
 * Builds StateServiceAccrualPay objects for dependency injection from four providers: an accruals
 * server API, stored current-user parameters, the accrual counters DAO and a payments-menu
 * invalidation action. Callers holding providers go through create() and get(); callers that
 * already hold the four objects can call newInstance() directly.
 */
package ru.melsarel.brs2.commons.modules.accruals.stateservicepay.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class StateServiceAccrualPay_Factory implements Factory<StateServiceAccrualPay> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<AccrualsApi> accrualsApiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<AccrualCountersDao> accrualCountersDaoProvider;

  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsDataProvider;

  public StateServiceAccrualPay_Factory(Provider<AccrualsApi> accrualsApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<AccrualCountersDao> accrualCountersDaoProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsDataProvider) {
    this.accrualsApiProvider = accrualsApiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.accrualCountersDaoProvider = accrualCountersDaoProvider;
    this.invalidatePaymentsDataProvider = invalidatePaymentsDataProvider;
  }

  @Override
  public StateServiceAccrualPay get() {
    // Each call asks all four providers again and builds a new StateServiceAccrualPay; whether the
    // dependencies themselves are shared depends on how those providers are bound.
    return newInstance(accrualsApiProvider.get(), currentUserParamsStorageProvider.get(), accrualCountersDaoProvider.get(), invalidatePaymentsDataProvider.get());
  }

  public static StateServiceAccrualPay_Factory create(
      Provider<AccrualsApi> accrualsApiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<AccrualCountersDao> accrualCountersDaoProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsDataProvider) {
    return new StateServiceAccrualPay_Factory(accrualsApiProvider, currentUserParamsStorageProvider, accrualCountersDaoProvider, invalidatePaymentsDataProvider);
  }

  /**
   * Arguments are passed straight to the constructor in the same order, with no null checks here.
   */
  public static StateServiceAccrualPay newInstance(AccrualsApi accrualsApi,
      CurrentUserParamsStorage currentUserParamsStorage, AccrualCountersDao accrualCountersDao,
      InvalidatePaymentsMenuData invalidatePaymentsData) {
    return new StateServiceAccrualPay(accrualsApi, currentUserParamsStorage, accrualCountersDao, invalidatePaymentsData);
  }
}
