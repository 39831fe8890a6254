/*
 * Builds AutopaymentsDataManager objects for Dagger from five dependencies: the autopayments API
 * and DAO, a ContractorsDao, an IconsManager and an InvalidatePaymentsMenuData interactor. The
 * constructor and create() only store the providers; get() resolves all five in one pass and hands
 * them to newInstance, which forwards them to the manager's constructor in the same order.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class AutopaymentsDataManager_Factory implements Factory<AutopaymentsDataManager> {
  private final Provider<AutopaymentsApi> apiProvider;

  private final Provider<AutopaymentsDao> daoProvider;

  private final Provider<ContractorsDao> contractorsDaoProvider;

  private final Provider<IconsManager> iconsManagerProvider;

  /**
   * Points at an interactor from the mobbank payments-home package, so this commons factory needs
   * that package available to compile.
   */
  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

  public AutopaymentsDataManager_Factory(Provider<AutopaymentsApi> apiProvider,
      Provider<AutopaymentsDao> daoProvider, Provider<ContractorsDao> contractorsDaoProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.contractorsDaoProvider = contractorsDaoProvider;
    this.iconsManagerProvider = iconsManagerProvider;
    this.invalidatePaymentsMenuDataProvider = invalidatePaymentsMenuDataProvider;
  }

  @Override
  public AutopaymentsDataManager get() {
    // All five providers are called on every get(), so each new manager receives whatever
    // instances those providers hand out at that moment.
    return newInstance(apiProvider.get(), daoProvider.get(), contractorsDaoProvider.get(), iconsManagerProvider.get(), invalidatePaymentsMenuDataProvider.get());
  }

  public static AutopaymentsDataManager_Factory create(Provider<AutopaymentsApi> apiProvider,
      Provider<AutopaymentsDao> daoProvider, Provider<ContractorsDao> contractorsDaoProvider,
      Provider<IconsManager> iconsManagerProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    return new AutopaymentsDataManager_Factory(apiProvider, daoProvider, contractorsDaoProvider, iconsManagerProvider, invalidatePaymentsMenuDataProvider);
  }

  public static AutopaymentsDataManager newInstance(AutopaymentsApi api, AutopaymentsDao dao,
      ContractorsDao contractorsDao, IconsManager iconsManager,
      InvalidatePaymentsMenuData invalidatePaymentsMenuData) {
    return new AutopaymentsDataManager(api, dao, contractorsDao, iconsManager, invalidatePaymentsMenuData);
  }
}
