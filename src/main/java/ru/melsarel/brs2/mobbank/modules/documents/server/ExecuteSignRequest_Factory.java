/*
 * Builds ExecuteSignRequest objects for Dagger from one DocumentsApi provider. Every get()
 * resolves the provider and passes the api to newInstance, which constructs a new
 * ExecuteSignRequest, and nothing is kept between calls.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecuteSignRequest_Factory implements Factory<ExecuteSignRequest> {
  private final Provider<DocumentsApi> apiProvider;

  public ExecuteSignRequest_Factory(Provider<DocumentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExecuteSignRequest get() {
    return newInstance(apiProvider.get());
  }

  public static ExecuteSignRequest_Factory create(Provider<DocumentsApi> apiProvider) {
    return new ExecuteSignRequest_Factory(apiProvider);
  }

  public static ExecuteSignRequest newInstance(DocumentsApi api) {
    return new ExecuteSignRequest(api);
  }
}
