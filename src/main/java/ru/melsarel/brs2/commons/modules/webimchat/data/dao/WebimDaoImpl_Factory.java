/*
 * Builds a WebimDaoImpl from a Gson instance and a SharedPreferences instance, each held in a
 * provider until get() is called. get() resolves the two in that order and passes them to
 * newInstance, which calls the DAO constructor.
 */
package ru.melsarel.brs2.commons.modules.webimchat.data.dao;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see WebimDaoImpl
 */
public final class WebimDaoImpl_Factory implements Factory<WebimDaoImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public WebimDaoImpl_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public WebimDaoImpl get() {
    return newInstance(gsonProvider.get(), sharedPrefsProvider.get());
  }

  public static WebimDaoImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new WebimDaoImpl_Factory(gsonProvider, sharedPrefsProvider);
  }

  /**
   * The parameter order must match the constructor: Gson first, then SharedPreferences.
   */
  public static WebimDaoImpl newInstance(Gson gson, SharedPreferences sharedPrefs) {
    return new WebimDaoImpl(gson, sharedPrefs);
  }
}
