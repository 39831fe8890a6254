/*
 * Creates SyncContractorGroups interactors on request, passing each one the ContractorsDataManager
 * that the held provider yields. The provider is stored unresolved at construction, so no manager
 * is requested until get() runs. newInstance performs the same construction for a caller that
 * already holds a manager, and create is the static counterpart of the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;

public final class SyncContractorGroups_Factory implements Factory<SyncContractorGroups> {
  private final Provider<ContractorsDataManager> contractorsDataManagerProvider;

  public SyncContractorGroups_Factory(
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    this.contractorsDataManagerProvider = contractorsDataManagerProvider;
  }

  @Override
  public SyncContractorGroups get() {
    return newInstance(contractorsDataManagerProvider.get());
  }

  public static SyncContractorGroups_Factory create(
      Provider<ContractorsDataManager> contractorsDataManagerProvider) {
    return new SyncContractorGroups_Factory(contractorsDataManagerProvider);
  }

  public static SyncContractorGroups newInstance(ContractorsDataManager contractorsDataManager) {
    return new SyncContractorGroups(contractorsDataManager);
  }
}
