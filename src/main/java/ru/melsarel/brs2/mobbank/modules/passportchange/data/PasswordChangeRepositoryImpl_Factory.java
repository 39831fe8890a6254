/*
 * Builds PasswordChangeRepositoryImpl objects from three providers: an Android Context, a
 * PasswordChangeApi and the BaseApplication. get reads them in that order and hands the values to
 * newInstance, which calls the constructor with the same order. create wraps the providers without
 * reading them.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.mobbank.modules.passportchange.data.server.api.PasswordChangeApi;

public final class PasswordChangeRepositoryImpl_Factory implements Factory<PasswordChangeRepositoryImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<PasswordChangeApi> apiProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  public PasswordChangeRepositoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<PasswordChangeApi> apiProvider,
      Provider<BaseApplication> baseApplicationProvider) {
    this.appContextProvider = appContextProvider;
    this.apiProvider = apiProvider;
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public PasswordChangeRepositoryImpl get() {
    // No provider is read until get runs, so building the factory through create never resolves
    // the context or the api, and each get yields a new repository.
    return newInstance(appContextProvider.get(), apiProvider.get(), baseApplicationProvider.get());
  }

  public static PasswordChangeRepositoryImpl_Factory create(
      Provider<Context> appContextProvider, Provider<PasswordChangeApi> apiProvider,
      Provider<BaseApplication> baseApplicationProvider) {
    return new PasswordChangeRepositoryImpl_Factory(appContextProvider, apiProvider, baseApplicationProvider);
  }

  public static PasswordChangeRepositoryImpl newInstance(Context appContext, PasswordChangeApi api,
      BaseApplication baseApplication) {
    return new PasswordChangeRepositoryImpl(appContext, api, baseApplication);
  }
}
