/*
 * Builds RestoreAccessV2RepositoryImpl objects for Dagger. get() takes a RestoreAccessV2Api from
 * the stored provider and hands it to newInstance, which calls the repository constructor
 * directly.
 */
package ru.melsarel.brs2.commons.modules.auth.restoreaccess.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.api.RestoreAccessV2Api;

public final class RestoreAccessV2RepositoryImpl_Factory implements Factory<RestoreAccessV2RepositoryImpl> {
  private final Provider<RestoreAccessV2Api> apiProvider;

  public RestoreAccessV2RepositoryImpl_Factory(Provider<RestoreAccessV2Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RestoreAccessV2RepositoryImpl get() {
    // Each call asks the provider again and returns a new repository. Whether the api instance is
    // shared depends on how that provider is scoped.
    return newInstance(apiProvider.get());
  }

  public static RestoreAccessV2RepositoryImpl_Factory create(
      Provider<RestoreAccessV2Api> apiProvider) {
    return new RestoreAccessV2RepositoryImpl_Factory(apiProvider);
  }

  public static RestoreAccessV2RepositoryImpl newInstance(RestoreAccessV2Api api) {
    return new RestoreAccessV2RepositoryImpl(api);
  }
}
