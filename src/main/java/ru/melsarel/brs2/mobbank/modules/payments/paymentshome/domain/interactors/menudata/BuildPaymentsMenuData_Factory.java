/*
 * Supplies BuildPaymentsMenuData objects for Dagger. Three providers are stored once. Every get()
 * call resolves a ContractorGroupsProvider, a MenuItemsInfoFactory and a MenuItemDataRepository
 * from them and hands them to newInstance. Unlike the contacts, personal and transfers builders in
 * this package, the repository comes last in the argument order here, matching the
 * BuildPaymentsMenuData constructor.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContractorGroupsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class BuildPaymentsMenuData_Factory implements Factory<BuildPaymentsMenuData> {
  private final Provider<ContractorGroupsProvider> contractorGroupsProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  private final Provider<MenuItemDataRepository> repositoryProvider;

  public BuildPaymentsMenuData_Factory(Provider<ContractorGroupsProvider> contractorGroupsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider,
      Provider<MenuItemDataRepository> repositoryProvider) {
    this.contractorGroupsProvider = contractorGroupsProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuildPaymentsMenuData get() {
    // The three providers are queried in this order on every call, so each get() returns a fresh
    // BuildPaymentsMenuData. Whether its dependencies are shared with other objects depends on how
    // those providers are bound.
    return newInstance(contractorGroupsProvider.get(), menuItemsInfoFactoryProvider.get(), repositoryProvider.get());
  }

  public static BuildPaymentsMenuData_Factory create(
      Provider<ContractorGroupsProvider> contractorGroupsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider,
      Provider<MenuItemDataRepository> repositoryProvider) {
    return new BuildPaymentsMenuData_Factory(contractorGroupsProvider, menuItemsInfoFactoryProvider, repositoryProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies and need no provider lookup.
   */
  public static BuildPaymentsMenuData newInstance(ContractorGroupsProvider contractorGroupsProvider,
      MenuItemsInfoFactory menuItemsInfoFactory, MenuItemDataRepository repository) {
    return new BuildPaymentsMenuData(contractorGroupsProvider, menuItemsInfoFactory, repository);
  }
}
