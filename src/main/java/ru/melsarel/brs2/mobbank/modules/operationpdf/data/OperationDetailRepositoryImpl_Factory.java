/*
 * Supplies OperationDetailRepositoryImpl objects to Dagger by wrapping a provider of the api.
 * create builds the factory, and get builds a repository.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.operationpdf.data.server.api.OperationDetailApi;

public final class OperationDetailRepositoryImpl_Factory implements Factory<OperationDetailRepositoryImpl> {
  private final Provider<OperationDetailApi> apiProvider;

  public OperationDetailRepositoryImpl_Factory(Provider<OperationDetailApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OperationDetailRepositoryImpl get() {
    // Each call asks the provider for an api and builds a new repository, so this factory holds no
    // instance of its own and any scoping comes from the provider.
    return newInstance(apiProvider.get());
  }

  public static OperationDetailRepositoryImpl_Factory create(Provider<OperationDetailApi> apiProvider) {
    return new OperationDetailRepositoryImpl_Factory(apiProvider);
  }

  public static OperationDetailRepositoryImpl newInstance(OperationDetailApi api) {
    return new OperationDetailRepositoryImpl(api);
  }
}
