/*
 * Creates SessionDaoImpl instances from an Android Context, the AppSessionData and a Gson
 * instance, each drawn from its own provider. get() resolves all three on every call in that order
 * and passes them to the constructor; create() only stores the providers, and newInstance() serves
 * callers that already hold the three objects.
 */
package ru.melsarel.brs2.commons.modules.auth.dao;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.AppSessionData;

public final class SessionDaoImpl_Factory implements Factory<SessionDaoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSessionData> appSessionDataProvider;

  private final Provider<Gson> gsonProvider;

  public SessionDaoImpl_Factory(Provider<Context> contextProvider,
      Provider<AppSessionData> appSessionDataProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.appSessionDataProvider = appSessionDataProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionDaoImpl get() {
    // A new SessionDaoImpl is built on each call; any sharing of instances must come from how this
    // factory's provider is bound.
    return newInstance(contextProvider.get(), appSessionDataProvider.get(), gsonProvider.get());
  }

  public static SessionDaoImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppSessionData> appSessionDataProvider, Provider<Gson> gsonProvider) {
    return new SessionDaoImpl_Factory(contextProvider, appSessionDataProvider, gsonProvider);
  }

  public static SessionDaoImpl newInstance(Context context, AppSessionData appSessionData,
      Gson gson) {
    return new SessionDaoImpl(context, appSessionData, gson);
  }
}
