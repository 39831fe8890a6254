/*
 * Assembles a LoadSubscriptionsAndAccrualsInfo from a ContractorsDataManager and two narrower use
 * cases, one for subscriptions and one for accruals. Each get() resolves all three providers and
 * builds a new object, so nothing is cached here. The LoadAccrualsInfo provider can itself be a
 * LoadAccrualsInfo_Factory, because Dagger's Factory extends Provider, which chains that factory's
 * own four dependencies under this one.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.LoadSubscriptionsInfo;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class LoadSubscriptionsAndAccrualsInfo_Factory implements Factory<LoadSubscriptionsAndAccrualsInfo> {
  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  /**
   * Supplies the subscriptions half of the combined load. Its provider is queried only inside
   * get(), not at construction.
   */
  private final Provider<LoadSubscriptionsInfo> loadSubscriptionsInfoProvider;

  private final Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

  public LoadSubscriptionsAndAccrualsInfo_Factory(
      Provider<ContractorsDataManager> contractorsDataManagerProvider,
      Provider<LoadSubscriptionsInfo> loadSubscriptionsInfoProvider,
      Provider<LoadAccrualsInfo> loadAccrualsInfoProvider) {
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
    this.loadSubscriptionsInfoProvider = loadSubscriptionsInfoProvider;
    this.loadAccrualsInfoProvider = loadAccrualsInfoProvider;
  }

  @Override
  public LoadSubscriptionsAndAccrualsInfo get() {
    // The providers are resolved in argument order: contractors manager, subscriptions use case,
    // then accruals use case. An exception from any of them stops construction before the use case
    // exists.
    return newInstance(contractorsDataManagerProvider.get(), loadSubscriptionsInfoProvider.get(), loadAccrualsInfoProvider.get());
  }

  public static LoadSubscriptionsAndAccrualsInfo_Factory create(
      Provider<ContractorsDataManager> contractorsDataManagerProvider,
      Provider<LoadSubscriptionsInfo> loadSubscriptionsInfoProvider,
      Provider<LoadAccrualsInfo> loadAccrualsInfoProvider) {
    return new LoadSubscriptionsAndAccrualsInfo_Factory(contractorsDataManagerProvider, loadSubscriptionsInfoProvider, loadAccrualsInfoProvider);
  }

  /**
   * Builds the use case without providers, for callers that already hold the three collaborators.
   */
  public static LoadSubscriptionsAndAccrualsInfo newInstance(
      ContractorsDataManager contractorsDataManager, LoadSubscriptionsInfo loadSubscriptionsInfo,
      LoadAccrualsInfo loadAccrualsInfo) {
    return new LoadSubscriptionsAndAccrualsInfo(contractorsDataManager, loadSubscriptionsInfo, loadAccrualsInfo);
  }
}
