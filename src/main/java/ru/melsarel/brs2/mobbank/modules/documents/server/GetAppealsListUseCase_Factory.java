/*
 * Creates GetAppealsListUseCase objects for Dagger from three providers: an Android Context, a
 * CurrentUserParamsStorage and a DocumentsApi. The providers are kept from construction. Every
 * get() asks each one for a value, in the order context, storage, api, and passes the three to
 * newInstance, which calls the use case constructor without caching the result.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class GetAppealsListUseCase_Factory implements Factory<GetAppealsListUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<DocumentsApi> apiProvider;

  public GetAppealsListUseCase_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<DocumentsApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetAppealsListUseCase get() {
    return newInstance(contextProvider.get(), currentUserParamsStorageProvider.get(), apiProvider.get());
  }

  /**
   * Wraps the same three providers without resolving them, mirroring the constructor.
   */
  public static GetAppealsListUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<DocumentsApi> apiProvider) {
    return new GetAppealsListUseCase_Factory(contextProvider, currentUserParamsStorageProvider, apiProvider);
  }

  /**
   * The parameter order must match the GetAppealsListUseCase constructor exactly, since the values
   * are passed straight through.
   */
  public static GetAppealsListUseCase newInstance(Context context,
      CurrentUserParamsStorage currentUserParamsStorage, DocumentsApi api) {
    return new GetAppealsListUseCase(context, currentUserParamsStorage, api);
  }
}
