/*
 * Builds LoadAccrualsInfo from four collaborators: an AccrualsApi, an AccrualsDao, a
 * ContractorsDataManager and an AnalyticsHelper. It has the same dependencies as
 * LoadAccrualsInfoForContractor_Factory plus the DAO, so the objects it builds are also given the
 * accruals DAO. Each get() resolves every provider and returns a new use case, and create() and
 * newInstance() offer provider-based and direct construction.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class LoadAccrualsInfo_Factory implements Factory<LoadAccrualsInfo> {
  private final Provider<AccrualsApi> accrualsApiProvider;

  /**
   * Supplies the AccrualsDao, the one dependency this factory has that the contractor-specific
   * factory lacks.
   */
  private final Provider<AccrualsDao> accrualsDaoProvider;

  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public LoadAccrualsInfo_Factory(Provider<AccrualsApi> accrualsApiProvider,
      Provider<AccrualsDao> accrualsDaoProvider,
      Provider<ContractorsDataManager> contractorsDataManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.accrualsApiProvider = accrualsApiProvider;
    this.accrualsDaoProvider = accrualsDaoProvider;
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public LoadAccrualsInfo get() {
    // Providers resolve in the order API, DAO, contractors manager, analytics helper. If one
    // throws, the later ones are not called and no use case is built.
    return newInstance(accrualsApiProvider.get(), accrualsDaoProvider.get(), contractorsDataManagerProvider.get(), analyticsHelperProvider.get());
  }

  public static LoadAccrualsInfo_Factory create(Provider<AccrualsApi> accrualsApiProvider,
      Provider<AccrualsDao> accrualsDaoProvider,
      Provider<ContractorsDataManager> contractorsDataManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new LoadAccrualsInfo_Factory(accrualsApiProvider, accrualsDaoProvider, contractorsDataManagerProvider, analyticsHelperProvider);
  }

  /**
   * Parameter order must match the LoadAccrualsInfo constructor because newInstance forwards the
   * values positionally.
   */
  public static LoadAccrualsInfo newInstance(AccrualsApi accrualsApi, AccrualsDao accrualsDao,
      ContractorsDataManager contractorsDataManager, AnalyticsHelper analyticsHelper) {
    return new LoadAccrualsInfo(accrualsApi, accrualsDao, contractorsDataManager, analyticsHelper);
  }
}
