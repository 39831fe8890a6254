/*
 * Builds TemplatesServiceImpl objects from a TemplatesApi provider and a CurrentUserParamsStorage
 * provider. create stores the two providers, get resolves both and passes them to newInstance, and
 * newInstance calls the constructor so the service can also be built from ready instances.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.server.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.api.TemplatesApi;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class TemplatesServiceImpl_Factory implements Factory<TemplatesServiceImpl> {
  private final Provider<TemplatesApi> apiProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  public TemplatesServiceImpl_Factory(Provider<TemplatesApi> apiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    this.apiProvider = apiProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
  }

  @Override
  public TemplatesServiceImpl get() {
    // The API is resolved before the user params storage because Java evaluates arguments left to
    // right, and every call returns a new service.
    return newInstance(apiProvider.get(), currentUserParamsStorageProvider.get());
  }

  public static TemplatesServiceImpl_Factory create(Provider<TemplatesApi> apiProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider) {
    return new TemplatesServiceImpl_Factory(apiProvider, currentUserParamsStorageProvider);
  }

  public static TemplatesServiceImpl newInstance(TemplatesApi api,
      CurrentUserParamsStorage currentUserParamsStorage) {
    return new TemplatesServiceImpl(api, currentUserParamsStorage);
  }
}
