/*
 * Supplies LoadStoredPermissionsList objects to Dagger from a ProductPermissionsRepository
 * provider. get resolves the repository anew each time and passes it through newInstance to the
 * constructor, so this factory shares no instance between calls.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;

public final class LoadStoredPermissionsList_Factory implements Factory<LoadStoredPermissionsList> {
  private final Provider<ProductPermissionsRepository> repositoryProvider;

  public LoadStoredPermissionsList_Factory(
      Provider<ProductPermissionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadStoredPermissionsList get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadStoredPermissionsList_Factory create(
      Provider<ProductPermissionsRepository> repositoryProvider) {
    // Behaves the same as calling the constructor, so callers can build the factory from a
    // provider without using new.
    return new LoadStoredPermissionsList_Factory(repositoryProvider);
  }

  public static LoadStoredPermissionsList newInstance(ProductPermissionsRepository repository) {
    return new LoadStoredPermissionsList(repository);
  }
}
