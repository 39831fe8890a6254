/*
 * Supplies LoadStoredMenuData objects for Dagger. The single MenuItemDataRepository provider given
 * to the constructor or create is resolved on each get() call, and newInstance passes that
 * repository to the LoadStoredMenuData constructor.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class LoadStoredMenuData_Factory implements Factory<LoadStoredMenuData> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  public LoadStoredMenuData_Factory(Provider<MenuItemDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadStoredMenuData get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadStoredMenuData_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider) {
    return new LoadStoredMenuData_Factory(repositoryProvider);
  }

  public static LoadStoredMenuData newInstance(MenuItemDataRepository repository) {
    // Direct route for callers that already hold a repository; no provider is involved.
    return new LoadStoredMenuData(repository);
  }
}
