/*
 * Creates ContractorGroupsProvider objects from a LoadContractorGroups use case plus a
 * MenuItemsInfoFactory. Providers for both are stored by the constructor. get() resolves the use
 * case first and the menu factory second, then hands them to newInstance, which forwards them to
 * the ContractorGroupsProvider constructor in the same order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.LoadContractorGroups;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;

public final class ContractorGroupsProvider_Factory implements Factory<ContractorGroupsProvider> {
  private final Provider<LoadContractorGroups> loadContractorGroupsProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  public ContractorGroupsProvider_Factory(
      Provider<LoadContractorGroups> loadContractorGroupsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    this.loadContractorGroupsProvider = loadContractorGroupsProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
  }

  @Override
  public ContractorGroupsProvider get() {
    // Nothing is cached: every call resolves both providers and constructs a separate
    // ContractorGroupsProvider.
    return newInstance(loadContractorGroupsProvider.get(), menuItemsInfoFactoryProvider.get());
  }

  public static ContractorGroupsProvider_Factory create(
      Provider<LoadContractorGroups> loadContractorGroupsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    return new ContractorGroupsProvider_Factory(loadContractorGroupsProvider, menuItemsInfoFactoryProvider);
  }

  /**
   * Usable without any providers when both collaborators are already built.
   */
  public static ContractorGroupsProvider newInstance(
      LoadContractorGroups loadContractorGroups, MenuItemsInfoFactory menuItemsInfoFactory) {
    return new ContractorGroupsProvider(loadContractorGroups, menuItemsInfoFactory);
  }
}
