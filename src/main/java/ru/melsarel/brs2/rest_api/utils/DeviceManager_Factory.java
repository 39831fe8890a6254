/*
 * Creates DeviceManager objects for Dagger from a Context provider. get() fetches a Context and
 * hands it to newInstance, which is the only place that calls the DeviceManager constructor.
 */
package ru.melsarel.brs2.rest_api.utils;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceManager_Factory implements Factory<DeviceManager> {
  private final Provider<Context> contextProvider;

  public DeviceManager_Factory(Provider<Context> contextProvider) {
    // The provider is stored as given, and no Context is requested until get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceManager get() {
    // Each call returns a new DeviceManager, so any reuse has to come from the caller.
    return newInstance(contextProvider.get());
  }

  public static DeviceManager_Factory create(Provider<Context> contextProvider) {
    return new DeviceManager_Factory(contextProvider);
  }

  public static DeviceManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new DeviceManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static DeviceManager newInstance(Context context) {
    return new DeviceManager(context);
  }
}
