/*
 * Dagger factory that builds a GraphKeyParamsStorage from a Context provider. get() asks the
 * provider for a Context on each call and passes it to newInstance, which always constructs a new
 * storage object, while create() only wraps the provider.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphKeyParamsStorage_Factory implements Factory<GraphKeyParamsStorage> {
  private final Provider<Context> contextProvider;

  public GraphKeyParamsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GraphKeyParamsStorage get() {
    return newInstance(contextProvider.get());
  }

  public static GraphKeyParamsStorage_Factory create(Provider<Context> contextProvider) {
    return new GraphKeyParamsStorage_Factory(contextProvider);
  }

  public static GraphKeyParamsStorage newInstance(Context context) {
    return new GraphKeyParamsStorage(context);
  }
}
