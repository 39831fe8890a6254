/*
 * Builds DeleteSubscription objects for Dagger from the same five dependency types, in the same
 * order, that AddSubscription_Factory uses: the server API, the counters, subscriptions and
 * accruals DAOs, and the payments-menu invalidation interactor. The providers are stored at
 * construction and resolved only inside get(). get() forwards the resolved values to newInstance,
 * which passes them to the DeleteSubscription constructor.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class DeleteSubscription_Factory implements Factory<DeleteSubscription> {
  private final Provider<AccrualsApi> accrualsApiProvider;

  private final Provider<AccrualCountersDao> accrualCountersDaoProvider;

  private final Provider<SubscriptionsDao> subscriptionsDaoProvider;

  private final Provider<AccrualsDao> accrualsDaoProvider;

  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

  /**
   * Nothing is checked here, so a null provider is only noticed as a NullPointerException inside
   * get().
   */
  public DeleteSubscription_Factory(Provider<AccrualsApi> accrualsApiProvider,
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
  public DeleteSubscription get() {
    // Each call produces a new DeleteSubscription. The five provider calls run left to right, so
    // if one provider throws, the providers after it are never queried.
    return newInstance(accrualsApiProvider.get(), accrualCountersDaoProvider.get(), subscriptionsDaoProvider.get(), accrualsDaoProvider.get(), invalidatePaymentsMenuDataProvider.get());
  }

  /**
   * Same result as the constructor, and the providers keep their order.
   */
  public static DeleteSubscription_Factory create(Provider<AccrualsApi> accrualsApiProvider,
      Provider<AccrualCountersDao> accrualCountersDaoProvider,
      Provider<SubscriptionsDao> subscriptionsDaoProvider,
      Provider<AccrualsDao> accrualsDaoProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    return new DeleteSubscription_Factory(accrualsApiProvider, accrualCountersDaoProvider, subscriptionsDaoProvider, accrualsDaoProvider, invalidatePaymentsMenuDataProvider);
  }

  /**
   * Builds the use case from objects that are already resolved. The argument order must follow the
   * DeleteSubscription constructor, which matches the order in AddSubscription.
   */
  public static DeleteSubscription newInstance(AccrualsApi accrualsApi,
      AccrualCountersDao accrualCountersDao, SubscriptionsDao subscriptionsDao,
      AccrualsDao accrualsDao, InvalidatePaymentsMenuData invalidatePaymentsMenuData) {
    return new DeleteSubscription(accrualsApi, accrualCountersDao, subscriptionsDao, accrualsDao, invalidatePaymentsMenuData);
  }
}
