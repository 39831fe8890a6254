/*
 * Supplies CookieManagerImpl objects for Dagger, each built from a Context taken from the stored
 * provider. get() and newInstance share one construction path, so newInstance is the only place
 * that calls the CookieManagerImpl constructor.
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
public final class CookieManagerImpl_Factory implements Factory<CookieManagerImpl> {
  private final Provider<Context> contextProvider;

  public CookieManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieManagerImpl get() {
    // The provider is read again on each call, so every get() returns a separate
    // CookieManagerImpl.
    return newInstance(contextProvider.get());
  }

  public static CookieManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new CookieManagerImpl_Factory(contextProvider);
  }

  // Providers.asDaggerProvider adapts a javax.inject.Provider, so both provider types end up in
  // the same stored field.
  public static CookieManagerImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new CookieManagerImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static CookieManagerImpl newInstance(Context context) {
    return new CookieManagerImpl(context);
  }
}
