/*
 * Supplies LoadStoredByCategories objects for Dagger from a single stored MenuItemDataRepository
 * provider. get() asks that provider for a repository on every call, and newInstance wraps the
 * repository in a new LoadStoredByCategories.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class LoadStoredByCategories_Factory implements Factory<LoadStoredByCategories> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  public LoadStoredByCategories_Factory(Provider<MenuItemDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadStoredByCategories get() {
    // Builds a new object per call, even when the provider keeps returning the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static LoadStoredByCategories_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider) {
    return new LoadStoredByCategories_Factory(repositoryProvider);
  }

  public static LoadStoredByCategories newInstance(MenuItemDataRepository repository) {
    return new LoadStoredByCategories(repository);
  }
}
