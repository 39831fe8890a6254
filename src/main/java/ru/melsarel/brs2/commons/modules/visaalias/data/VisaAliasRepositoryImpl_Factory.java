/*
 * Creates a VisaAliasRepositoryImpl around a VisaAliasApi. On every call, get() fetches the API
 * from the stored provider and wraps it in a new repository through newInstance.
 */
package ru.melsarel.brs2.commons.modules.visaalias.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.visaalias.data.server.api.VisaAliasApi;

/**
 * @see ru.melsarel.brs2.commons.modules.visaalias.data.VisaAliasRepositoryImpl
 */
public final class VisaAliasRepositoryImpl_Factory implements Factory<VisaAliasRepositoryImpl> {
  private final Provider<VisaAliasApi> apiProvider;

  public VisaAliasRepositoryImpl_Factory(Provider<VisaAliasApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VisaAliasRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static VisaAliasRepositoryImpl_Factory create(Provider<VisaAliasApi> apiProvider) {
    return new VisaAliasRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold an API build the repository directly, without going through the
   * provider.
   */
  public static VisaAliasRepositoryImpl newInstance(VisaAliasApi api) {
    return new VisaAliasRepositoryImpl(api);
  }
}
