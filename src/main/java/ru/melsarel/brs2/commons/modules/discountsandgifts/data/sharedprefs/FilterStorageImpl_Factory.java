/*
 * Creates FilterStorageImpl from an Android Context and a Gson instance. When get is called, each
 * is drawn from its own provider and passed to newInstance, which invokes the constructor.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterStorageImpl_Factory implements Factory<FilterStorageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FilterStorageImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FilterStorageImpl get() {
    // Context is resolved before Gson, matching the constructor's parameter order. Each call
    // yields a new storage object.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FilterStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new FilterStorageImpl_Factory(contextProvider, gsonProvider);
  }

  public static FilterStorageImpl newInstance(Context context, Gson gson) {
    return new FilterStorageImpl(context, gson);
  }
}
