/*
 * Creates PushConfigStorage from an Android Context and a Gson instance; PushDataManager takes a
 * PushConfigStorage as one of its seven dependencies.
 */
package ru.melsarel.brs2.mobbank.modules.push.domain.config;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushConfigStorage_Factory implements Factory<PushConfigStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PushConfigStorage_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushConfigStorage get() {
    // Context is resolved before Gson on every call, and a new storage object is constructed each
    // time because the factory holds no instance.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static PushConfigStorage_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new PushConfigStorage_Factory(contextProvider, gsonProvider);
  }

  public static PushConfigStorage newInstance(Context context, Gson gson) {
    return new PushConfigStorage(context, gson);
  }
}
