/*
 * Supplies FindContractors interactors backed by ContractorsDataManager. The constructor or create
 * keeps the data-manager provider. Every get() call resolves it and wraps the result in a fresh
 * FindContractors through newInstance, which can also be called directly with an existing manager
 * so that no provider is involved.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class FindContractors_Factory implements Factory<FindContractors> {
  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  public FindContractors_Factory(Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
  }

  @Override
  public FindContractors get() {
    return newInstance(contractorsDataManagerProvider.get());
  }

  public static FindContractors_Factory create(
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    return new FindContractors_Factory(contractorsDataManagerProvider);
  }

  public static FindContractors newInstance(ContractorsDataManager contractorsDataManager) {
    return new FindContractors(contractorsDataManager);
  }
}
