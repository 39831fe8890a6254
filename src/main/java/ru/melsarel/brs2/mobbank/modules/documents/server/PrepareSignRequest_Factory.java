/*
 * Produces PrepareSignRequest objects for Dagger from a DocumentsApi provider. On each get() the
 * provider is asked for an api, which newInstance passes to a new PrepareSignRequest, and no
 * result is cached.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareSignRequest_Factory implements Factory<PrepareSignRequest> {
  private final Provider<DocumentsApi> apiProvider;

  public PrepareSignRequest_Factory(Provider<DocumentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrepareSignRequest get() {
    return newInstance(apiProvider.get());
  }

  public static PrepareSignRequest_Factory create(Provider<DocumentsApi> apiProvider) {
    return new PrepareSignRequest_Factory(apiProvider);
  }

  public static PrepareSignRequest newInstance(DocumentsApi api) {
    return new PrepareSignRequest(api);
  }
}
