/*
 * Supplies CheckHasLoadedPermissions objects to Dagger from a ProductPermissionsRepository
 * provider. get resolves the repository and passes it through newInstance to the constructor, and
 * create is a static wrapper around this factory's constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;

public final class CheckHasLoadedPermissions_Factory implements Factory<CheckHasLoadedPermissions> {
  private final Provider<ProductPermissionsRepository> repositoryProvider;

  public CheckHasLoadedPermissions_Factory(
      Provider<ProductPermissionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckHasLoadedPermissions get() {
    // The repository is resolved on every call and nothing is cached, so each call yields a new
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static CheckHasLoadedPermissions_Factory create(
      Provider<ProductPermissionsRepository> repositoryProvider) {
    return new CheckHasLoadedPermissions_Factory(repositoryProvider);
  }

  public static CheckHasLoadedPermissions newInstance(ProductPermissionsRepository repository) {
    return new CheckHasLoadedPermissions(repository);
  }
}
