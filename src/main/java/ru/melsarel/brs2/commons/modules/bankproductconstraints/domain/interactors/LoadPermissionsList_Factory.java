/*
 * Supplies LoadPermissionsList objects to Dagger from a ProductPermissionsRepository provider,
 * resolving the repository on each get call and handing it to newInstance, which runs the
 * constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;

public final class LoadPermissionsList_Factory implements Factory<LoadPermissionsList> {
  private final Provider<ProductPermissionsRepository> repositoryProvider;

  public LoadPermissionsList_Factory(Provider<ProductPermissionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPermissionsList get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadPermissionsList_Factory create(
      Provider<ProductPermissionsRepository> repositoryProvider) {
    return new LoadPermissionsList_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, bypassing the stored provider, and
   * always builds a new LoadPermissionsList around that repository.
   */
  public static LoadPermissionsList newInstance(ProductPermissionsRepository repository) {
    return new LoadPermissionsList(repository);
  }
}
