/*
 * Produces RejectSignRequest objects for Dagger from a DocumentsApi provider. Each get() resolves
 * the api and hands it to newInstance, which constructs a new RejectSignRequest, and nothing is
 * cached between calls.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectSignRequest_Factory implements Factory<RejectSignRequest> {
  private final Provider<DocumentsApi> apiProvider;

  public RejectSignRequest_Factory(Provider<DocumentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RejectSignRequest get() {
    return newInstance(apiProvider.get());
  }

  public static RejectSignRequest_Factory create(Provider<DocumentsApi> apiProvider) {
    return new RejectSignRequest_Factory(apiProvider);
  }

  public static RejectSignRequest newInstance(DocumentsApi api) {
    return new RejectSignRequest(api);
  }
}
