/*
 * Builds ChangePasswordRepositoryImpl objects for Dagger. get() takes a ChangePasswordApi from the
 * stored provider and passes it to newInstance, which calls the repository constructor directly.
 */
package ru.melsarel.brs2.commons.modules.authextra.password.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.authextra.password.data.server.api.ChangePasswordApi;

public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<ChangePasswordApi> apiProvider;

  public ChangePasswordRepositoryImpl_Factory(Provider<ChangePasswordApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    // Each call builds a new repository. The api comes from the provider at call time, not from
    // when the factory was created.
    return newInstance(apiProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<ChangePasswordApi> apiProvider) {
    return new ChangePasswordRepositoryImpl_Factory(apiProvider);
  }

  public static ChangePasswordRepositoryImpl newInstance(ChangePasswordApi api) {
    return new ChangePasswordRepositoryImpl(api);
  }
}
