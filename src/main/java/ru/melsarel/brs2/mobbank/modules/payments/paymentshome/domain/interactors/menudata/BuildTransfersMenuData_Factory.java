/*
 * Supplies BuildTransfersMenuData objects for Dagger. Two stored providers, for the menu item
 * repository and the MenuItemsInfoFactory, are resolved on every get() call. Their results go
 * through newInstance into the BuildTransfersMenuData constructor, repository first.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class BuildTransfersMenuData_Factory implements Factory<BuildTransfersMenuData> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  public BuildTransfersMenuData_Factory(Provider<MenuItemDataRepository> repositoryProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
  }

  @Override
  public BuildTransfersMenuData get() {
    // A new BuildTransfersMenuData is built per call. The repository provider is asked before the
    // info factory provider.
    return newInstance(repositoryProvider.get(), menuItemsInfoFactoryProvider.get());
  }

  public static BuildTransfersMenuData_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    return new BuildTransfersMenuData_Factory(repositoryProvider, menuItemsInfoFactoryProvider);
  }

  public static BuildTransfersMenuData newInstance(MenuItemDataRepository repository,
      MenuItemsInfoFactory menuItemsInfoFactory) {
    return new BuildTransfersMenuData(repository, menuItemsInfoFactory);
  }
}
