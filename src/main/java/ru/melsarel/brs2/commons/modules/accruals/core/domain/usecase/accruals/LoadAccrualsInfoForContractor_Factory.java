/*
 * Supplies LoadAccrualsInfoForContractor objects backed by an AccrualsApi, a
 * ContractorsDataManager and an AnalyticsHelper. Unlike LoadAccrualsInfo_Factory, it takes no
 * AccrualsDao, so the objects it builds are given no database access object. Each get() resolves
 * all three providers in declaration order and constructs a new use case.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class LoadAccrualsInfoForContractor_Factory implements Factory<LoadAccrualsInfoForContractor> {
  private final Provider<AccrualsApi> accrualsApiProvider;

  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  /**
   * Supplies the analytics collaborator. It is resolved last, so a failure in either earlier
   * provider means this one is never called.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public LoadAccrualsInfoForContractor_Factory(Provider<AccrualsApi> accrualsApiProvider,
      Provider<ContractorsDataManager> contractorsDataManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.accrualsApiProvider = accrualsApiProvider;
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public LoadAccrualsInfoForContractor get() {
    // Arguments are evaluated left to right: API, contractors manager, analytics helper. No
    // instance is kept between calls.
    return newInstance(accrualsApiProvider.get(), contractorsDataManagerProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory without resolving any of
   * them.
   */
  public static LoadAccrualsInfoForContractor_Factory create(
      Provider<AccrualsApi> accrualsApiProvider,
      Provider<ContractorsDataManager> contractorsDataManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new LoadAccrualsInfoForContractor_Factory(accrualsApiProvider, contractorsDataManagerProvider, analyticsHelperProvider);
  }

  public static LoadAccrualsInfoForContractor newInstance(AccrualsApi accrualsApi,
      ContractorsDataManager contractorsDataManager, AnalyticsHelper analyticsHelper) {
    return new LoadAccrualsInfoForContractor(accrualsApi, contractorsDataManager, analyticsHelper);
  }
}
