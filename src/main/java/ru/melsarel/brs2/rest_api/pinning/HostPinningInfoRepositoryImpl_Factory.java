/*
 * Creates HostPinningInfoRepositoryImpl instances from an Android Context supplied by the injected
 * provider. Both get() and newInstance end in a direct constructor call.
 */
package ru.melsarel.brs2.rest_api.pinning;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so each get() builds a separate repository and requests the
 * Context again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostPinningInfoRepositoryImpl_Factory implements Factory<HostPinningInfoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public HostPinningInfoRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HostPinningInfoRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static HostPinningInfoRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    // A javax.inject provider is adapted with Providers.asDaggerProvider; the other overload takes
    // a Dagger Provider as is.
    return new HostPinningInfoRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static HostPinningInfoRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new HostPinningInfoRepositoryImpl_Factory(contextProvider);
  }

  public static HostPinningInfoRepositoryImpl newInstance(Context context) {
    return new HostPinningInfoRepositoryImpl(context);
  }
}
