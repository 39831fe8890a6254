/*
 * Supplies GeoParamsStorage to Dagger from an Android Context and a Gson instance. Each is
 * resolved from its provider on every call to get, so each call yields a new storage object.
 */
package ru.melsarel.brs2.commons.modules.geo.datamanager;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoParamsStorage_Factory implements Factory<GeoParamsStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public GeoParamsStorage_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GeoParamsStorage get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static GeoParamsStorage_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new GeoParamsStorage_Factory(contextProvider, gsonProvider);
  }

  /**
   * Context comes first and Gson second, matching the GeoParamsStorage constructor they are passed
   * to.
   */
  public static GeoParamsStorage newInstance(Context context, Gson gson) {
    return new GeoParamsStorage(context, gson);
  }
}
