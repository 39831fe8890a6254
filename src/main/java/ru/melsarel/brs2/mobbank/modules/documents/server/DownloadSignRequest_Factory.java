/*
 * Creates DownloadSignRequest objects for Dagger from a DocumentsApi provider. Each get() asks the
 * provider for an api and hands it to newInstance, which builds a new DownloadSignRequest, so no
 * instance is cached here.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSignRequest_Factory implements Factory<DownloadSignRequest> {
  private final Provider<DocumentsApi> apiProvider;

  public DownloadSignRequest_Factory(Provider<DocumentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DownloadSignRequest get() {
    return newInstance(apiProvider.get());
  }

  public static DownloadSignRequest_Factory create(Provider<DocumentsApi> apiProvider) {
    return new DownloadSignRequest_Factory(apiProvider);
  }

  public static DownloadSignRequest newInstance(DocumentsApi api) {
    return new DownloadSignRequest(api);
  }
}
