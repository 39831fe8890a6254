/*
 * Supplies GisZkhAccrualsSearchRepositoryImpl to Dagger from the GisZkhAccrualsApi and the
 * ContractorsDataManager, the same data manager type that LoadSubscriptionsInfo_Factory takes. The
 * providers are stored as given and resolved only inside get(), the API first and then the data
 * manager. newInstance then calls the repository constructor with both.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.search.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server.GisZkhAccrualsApi;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class GisZkhAccrualsSearchRepositoryImpl_Factory implements Factory<GisZkhAccrualsSearchRepositoryImpl> {
  private final Provider<GisZkhAccrualsApi> apiProvider;

  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  /**
   * The providers are stored without a check, so a null one fails only when get() calls it.
   */
  public GisZkhAccrualsSearchRepositoryImpl_Factory(Provider<GisZkhAccrualsApi> apiProvider,
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    this.apiProvider = apiProvider;
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
  }

  @Override
  public GisZkhAccrualsSearchRepositoryImpl get() {
    return newInstance(apiProvider.get(), contractorsDataManagerProvider.get());
  }

  public static GisZkhAccrualsSearchRepositoryImpl_Factory create(
      Provider<GisZkhAccrualsApi> apiProvider,
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    return new GisZkhAccrualsSearchRepositoryImpl_Factory(apiProvider, contractorsDataManagerProvider);
  }

  /**
   * Constructs the repository directly from resolved objects. The parameter order follows its
   * constructor.
   */
  public static GisZkhAccrualsSearchRepositoryImpl newInstance(GisZkhAccrualsApi api,
      ContractorsDataManager contractorsDataManager) {
    return new GisZkhAccrualsSearchRepositoryImpl(api, contractorsDataManager);
  }
}
