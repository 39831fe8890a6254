/*
 * Supplies LoadSubscriptions to Dagger from the accruals server API and the subscriptions DAO.
 * Both providers stay unresolved until get(). get() queries the API provider first and the DAO
 * provider second, then passes both to newInstance. Every call returns a new LoadSubscriptions.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;

public final class LoadSubscriptions_Factory implements Factory<LoadSubscriptions> {
  private final Provider<AccrualsApi> accrualsApiProvider;

  private final Provider<SubscriptionsDao> subscriptionsDaoProvider;

  public LoadSubscriptions_Factory(Provider<AccrualsApi> accrualsApiProvider,
      Provider<SubscriptionsDao> subscriptionsDaoProvider) {
    this.accrualsApiProvider = accrualsApiProvider;
    this.subscriptionsDaoProvider = subscriptionsDaoProvider;
  }

  @Override
  public LoadSubscriptions get() {
    // Dependencies are looked up on each call, so this factory keeps no LoadSubscriptions between
    // calls.
    return newInstance(accrualsApiProvider.get(), subscriptionsDaoProvider.get());
  }

  public static LoadSubscriptions_Factory create(Provider<AccrualsApi> accrualsApiProvider,
      Provider<SubscriptionsDao> subscriptionsDaoProvider) {
    return new LoadSubscriptions_Factory(accrualsApiProvider, subscriptionsDaoProvider);
  }

  public static LoadSubscriptions newInstance(AccrualsApi accrualsApi,
      SubscriptionsDao subscriptionsDao) {
    return new LoadSubscriptions(accrualsApi, subscriptionsDao);
  }
}
