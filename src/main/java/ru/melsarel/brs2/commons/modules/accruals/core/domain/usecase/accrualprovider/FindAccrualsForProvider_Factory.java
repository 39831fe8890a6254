/*
 * Builds FindAccrualsForProvider use cases from an AccrualsApi and a ContractorsDataManager. Both
 * providers are stored at construction and resolved together on each get(). create() is the static
 * way to obtain the factory, and newInstance() skips the providers when ready objects are at hand.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accrualprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class FindAccrualsForProvider_Factory implements Factory<FindAccrualsForProvider> {
  private final Provider<AccrualsApi> accrualsApiProvider;

  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  public FindAccrualsForProvider_Factory(Provider<AccrualsApi> accrualsApiProvider,
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    this.accrualsApiProvider = accrualsApiProvider;
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
  }

  @Override
  public FindAccrualsForProvider get() {
    // The API provider is resolved before the contractors provider, and each call returns a
    // separate use case instance.
    return newInstance(accrualsApiProvider.get(), contractorsDataManagerProvider.get());
  }

  public static FindAccrualsForProvider_Factory create(Provider<AccrualsApi> accrualsApiProvider,
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    return new FindAccrualsForProvider_Factory(accrualsApiProvider, contractorsDataManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so it is the direct path when no provider layer is
   * present.
   */
  public static FindAccrualsForProvider newInstance(AccrualsApi accrualsApi,
      ContractorsDataManager contractorsDataManager) {
    return new FindAccrualsForProvider(accrualsApi, contractorsDataManager);
  }
}
