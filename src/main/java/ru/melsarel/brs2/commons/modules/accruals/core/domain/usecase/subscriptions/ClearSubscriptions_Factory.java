/*
 * Supplies ClearSubscriptions instances to Dagger, with the subscriptions DAO as the only
 * dependency. get() resolves the DAO from its provider at call time and passes it to newInstance,
 * so each call returns a new ClearSubscriptions.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao;

public final class ClearSubscriptions_Factory implements Factory<ClearSubscriptions> {
  private final Provider<SubscriptionsDao> subscriptionsDaoProvider;

  public ClearSubscriptions_Factory(Provider<SubscriptionsDao> subscriptionsDaoProvider) {
    this.subscriptionsDaoProvider = subscriptionsDaoProvider;
  }

  @Override
  public ClearSubscriptions get() {
    return newInstance(subscriptionsDaoProvider.get());
  }

  public static ClearSubscriptions_Factory create(
      Provider<SubscriptionsDao> subscriptionsDaoProvider) {
    return new ClearSubscriptions_Factory(subscriptionsDaoProvider);
  }

  /**
   * Builds the use case directly from a DAO the caller already holds, without going through the
   * provider.
   */
  public static ClearSubscriptions newInstance(SubscriptionsDao subscriptionsDao) {
    return new ClearSubscriptions(subscriptionsDao);
  }
}
