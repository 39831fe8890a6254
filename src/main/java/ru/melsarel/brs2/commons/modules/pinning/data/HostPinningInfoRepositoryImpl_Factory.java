/*
 * Builds HostPinningInfoRepositoryImpl objects for Dagger's object graph from a Context and a
 * Gson, each supplied through a provider. The static create method only wraps the two providers in
 * a factory. Each get call then pulls a value from both providers and hands them to newInstance,
 * which calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.pinning.data;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostPinningInfoRepositoryImpl_Factory implements Factory<HostPinningInfoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public HostPinningInfoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HostPinningInfoRepositoryImpl get() {
    // Each call constructs a new repository, and the Context provider is queried before the Gson
    // provider because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static HostPinningInfoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new HostPinningInfoRepositoryImpl_Factory(contextProvider, gsonProvider);
  }

  public static HostPinningInfoRepositoryImpl newInstance(Context context, Gson gson) {
    return new HostPinningInfoRepositoryImpl(context, gson);
  }
}
