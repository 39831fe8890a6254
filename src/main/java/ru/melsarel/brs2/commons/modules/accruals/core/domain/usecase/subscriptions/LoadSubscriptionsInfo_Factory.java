/*
 * Builds LoadSubscriptionsInfo for Dagger from a contractors data manager, an analytics helper and
 * a LoadSubscriptions use case. The LoadSubscriptions dependency arrives through a provider like
 * the other two. Because a Dagger Factory is itself a Provider, a LoadSubscriptions_Factory can
 * fill that slot. When it fills the slot directly, each get() here also builds a new
 * LoadSubscriptions.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class LoadSubscriptionsInfo_Factory implements Factory<LoadSubscriptionsInfo> {
  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<LoadSubscriptions> loadSubscriptionsProvider;

  public LoadSubscriptionsInfo_Factory(
      Provider<ContractorsDataManager> contractorsDataManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LoadSubscriptions> loadSubscriptionsProvider) {
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.loadSubscriptionsProvider = loadSubscriptionsProvider;
  }

  @Override
  public LoadSubscriptionsInfo get() {
    // The three providers are queried only at this point, not when the factory is built. They are
    // asked in field order.
    return newInstance(contractorsDataManagerProvider.get(), analyticsHelperProvider.get(), loadSubscriptionsProvider.get());
  }

  public static LoadSubscriptionsInfo_Factory create(
      Provider<ContractorsDataManager> contractorsDataManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LoadSubscriptions> loadSubscriptionsProvider) {
    return new LoadSubscriptionsInfo_Factory(contractorsDataManagerProvider, analyticsHelperProvider, loadSubscriptionsProvider);
  }

  /**
   * Constructs the object directly from resolved dependencies. The argument order follows the
   * LoadSubscriptionsInfo constructor.
   */
  public static LoadSubscriptionsInfo newInstance(ContractorsDataManager contractorsDataManager,
      AnalyticsHelper analyticsHelper, LoadSubscriptions loadSubscriptions) {
    return new LoadSubscriptionsInfo(contractorsDataManager, analyticsHelper, loadSubscriptions);
  }
}
