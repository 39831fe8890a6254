/*
 * Produces MenuItemDataRepositoryImpl instances backed by a MenuItemInfoDao. The factory holds
 * only a provider for the DAO, and each get() resolves it and passes it to newInstance. The
 * repository is therefore built fresh per call, while the DAO's lifetime is whatever its provider
 * gives.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.MenuItemInfoDao;

public final class MenuItemDataRepositoryImpl_Factory implements Factory<MenuItemDataRepositoryImpl> {
  private final Provider<MenuItemInfoDao> menuItemsDaoProvider;

  public MenuItemDataRepositoryImpl_Factory(Provider<MenuItemInfoDao> menuItemsDaoProvider) {
    this.menuItemsDaoProvider = menuItemsDaoProvider;
  }

  @Override
  public MenuItemDataRepositoryImpl get() {
    return newInstance(menuItemsDaoProvider.get());
  }

  public static MenuItemDataRepositoryImpl_Factory create(
      Provider<MenuItemInfoDao> menuItemsDaoProvider) {
    return new MenuItemDataRepositoryImpl_Factory(menuItemsDaoProvider);
  }

  public static MenuItemDataRepositoryImpl newInstance(MenuItemInfoDao menuItemsDao) {
    return new MenuItemDataRepositoryImpl(menuItemsDao);
  }
}
