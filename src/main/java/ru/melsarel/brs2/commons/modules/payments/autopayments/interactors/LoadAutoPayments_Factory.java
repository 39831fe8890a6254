/*
 * Supplies LoadAutoPayments interactors for Dagger by combining a SyncContractorGroups interactor
 * with an AutopaymentsDataManager. The providers are stored at construction and resolved only when
 * get() is called, each call yielding a new LoadAutoPayments.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.SyncContractorGroups;

public final class LoadAutoPayments_Factory implements Factory<LoadAutoPayments> {
  private final Provider<SyncContractorGroups> syncContractorGroupsProvider;

  private final Provider<AutopaymentsDataManager> autoPaymentsDataManagerProvider;

  public LoadAutoPayments_Factory(Provider<SyncContractorGroups> syncContractorGroupsProvider,
      Provider<AutopaymentsDataManager> autoPaymentsDataManagerProvider) {
    this.syncContractorGroupsProvider = syncContractorGroupsProvider;
    this.autoPaymentsDataManagerProvider = autoPaymentsDataManagerProvider;
  }

  @Override
  public LoadAutoPayments get() {
    // SyncContractorGroups is resolved first and then the data manager, following newInstance's
    // parameter order.
    return newInstance(syncContractorGroupsProvider.get(), autoPaymentsDataManagerProvider.get());
  }

  public static LoadAutoPayments_Factory create(
      Provider<SyncContractorGroups> syncContractorGroupsProvider,
      Provider<AutopaymentsDataManager> autoPaymentsDataManagerProvider) {
    return new LoadAutoPayments_Factory(syncContractorGroupsProvider, autoPaymentsDataManagerProvider);
  }

  /**
   * Direct construction path used by get(); code that already has both dependencies can call it
   * without any providers.
   */
  public static LoadAutoPayments newInstance(SyncContractorGroups syncContractorGroups,
      AutopaymentsDataManager autoPaymentsDataManager) {
    return new LoadAutoPayments(syncContractorGroups, autoPaymentsDataManager);
  }
}
