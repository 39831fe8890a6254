/*
 * Builds LoadContractorGroups interactors, each receiving the ContractorsDataManager that the
 * stored provider returns at the moment get() is called. A new interactor is constructed on every
 * call. The static create wraps a provider in a factory, while newInstance skips providers and
 * takes a manager directly.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class LoadContractorGroups_Factory implements Factory<LoadContractorGroups> {
  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  public LoadContractorGroups_Factory(
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
  }

  @Override
  public LoadContractorGroups get() {
    // The provider is consulted per call rather than at construction, so building the factory does
    // not itself resolve a data manager.
    return newInstance(contractorsDataManagerProvider.get());
  }

  public static LoadContractorGroups_Factory create(
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    return new LoadContractorGroups_Factory(contractorsDataManagerProvider);
  }

  public static LoadContractorGroups newInstance(ContractorsDataManager contractorsDataManager) {
    return new LoadContractorGroups(contractorsDataManager);
  }
}
