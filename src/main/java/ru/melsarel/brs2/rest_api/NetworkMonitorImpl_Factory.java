/*
 * Dagger factory that builds a NetworkMonitorImpl from an Android Context; it reads the Context
 * provider on every get(), so each call returns a new monitor.
 */
package ru.melsarel.brs2.rest_api;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMonitorImpl_Factory implements Factory<NetworkMonitorImpl> {
  private final Provider<Context> contextProvider;

  public NetworkMonitorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitorImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider; the other overload takes a
   * Dagger Provider directly, and both end in the same constructor.
   */
  public static NetworkMonitorImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new NetworkMonitorImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkMonitorImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkMonitorImpl_Factory(contextProvider);
  }

  public static NetworkMonitorImpl newInstance(Context context) {
    return new NetworkMonitorImpl(context);
  }
}
