/*
 * Builds AddSubscription objects for Dagger from five dependencies: the accruals server API, the
 * counters, subscriptions and accruals DAOs, and the payments-menu invalidation interactor. The
 * constructor or create only stores the providers, and nothing is resolved at that point. Each
 * get() call asks every provider once and passes the results to newInstance, which calls the
 * AddSubscription constructor.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class AddSubscription_Factory implements Factory<AddSubscription> {
  private final Provider<AccrualsApi> accrualsApiProvider;

  private final Provider<AccrualCountersDao> accrualCountersDaoProvider;

  private final Provider<SubscriptionsDao> subscriptionsDaoProvider;

  private final Provider<AccrualsDao> accrualsDaoProvider;

  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

  /**
   * The providers are stored without any check, so a null provider only shows up as a
   * NullPointerException when get() runs.
   */
  public AddSubscription_Factory(Provider<AccrualsApi> accrualsApiProvider,
      Provider<AccrualCountersDao> accrualCountersDaoProvider,
      Provider<SubscriptionsDao> subscriptionsDaoProvider,
      Provider<AccrualsDao> accrualsDaoProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    this.accrualsApiProvider = accrualsApiProvider;
    this.accrualCountersDaoProvider = accrualCountersDaoProvider;
    this.subscriptionsDaoProvider = subscriptionsDaoProvider;
    this.accrualsDaoProvider = accrualsDaoProvider;
    this.invalidatePaymentsMenuDataProvider = invalidatePaymentsMenuDataProvider;
  }

  @Override
  public AddSubscription get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. A
    // new AddSubscription is built on every call, and whether the dependencies are shared between
    // calls depends only on what each provider returns.
    return newInstance(accrualsApiProvider.get(), accrualCountersDaoProvider.get(), subscriptionsDaoProvider.get(), accrualsDaoProvider.get(), invalidatePaymentsMenuDataProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same providers in the same order.
   */
  public static AddSubscription_Factory create(Provider<AccrualsApi> accrualsApiProvider,
      Provider<AccrualCountersDao> accrualCountersDaoProvider,
      Provider<SubscriptionsDao> subscriptionsDaoProvider,
      Provider<AccrualsDao> accrualsDaoProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    return new AddSubscription_Factory(accrualsApiProvider, accrualCountersDaoProvider, subscriptionsDaoProvider, accrualsDaoProvider, invalidatePaymentsMenuDataProvider);
  }

  /**
   * Takes dependencies that are already resolved instead of providers, so it can build an
   * AddSubscription outside the graph. The parameter order follows the AddSubscription
   * constructor.
   */
  public static AddSubscription newInstance(AccrualsApi accrualsApi,
      AccrualCountersDao accrualCountersDao, SubscriptionsDao subscriptionsDao,
      AccrualsDao accrualsDao, InvalidatePaymentsMenuData invalidatePaymentsMenuData) {
    return new AddSubscription(accrualsApi, accrualCountersDao, subscriptionsDao, accrualsDao, invalidatePaymentsMenuData);
  }
}
