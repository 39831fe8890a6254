/*
 * Supplies GetSignRequestList objects for Dagger from a single DocumentsApi provider. Each get()
 * resolves the api and passes it to newInstance, which creates a new GetSignRequestList, and the
 * factory holds no instance.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSignRequestList_Factory implements Factory<GetSignRequestList> {
  private final Provider<DocumentsApi> apiProvider;

  public GetSignRequestList_Factory(Provider<DocumentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetSignRequestList get() {
    return newInstance(apiProvider.get());
  }

  public static GetSignRequestList_Factory create(Provider<DocumentsApi> apiProvider) {
    return new GetSignRequestList_Factory(apiProvider);
  }

  public static GetSignRequestList newInstance(DocumentsApi api) {
    return new GetSignRequestList(api);
  }
}
