/*
 * Creates ServerSelectorImpl objects for Dagger, each wired to a CookieManagerImpl taken from the
 * stored provider. The other factories here depend on a Context, but this one depends on another
 * class from its own package. So get() first runs whatever construction that provider does, then
 * passes the result to newInstance.
 */
package ru.melsarel.brs2.rest_api.utils;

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
public final class ServerSelectorImpl_Factory implements Factory<ServerSelectorImpl> {
  private final Provider<CookieManagerImpl> cookieManagerProvider;

  public ServerSelectorImpl_Factory(Provider<CookieManagerImpl> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public ServerSelectorImpl get() {
    // The cookie manager is fetched on every call, so whether selectors share one depends entirely
    // on the provider passed in.
    return newInstance(cookieManagerProvider.get());
  }

  public static ServerSelectorImpl_Factory create(Provider<CookieManagerImpl> cookieManagerProvider) {
    return new ServerSelectorImpl_Factory(cookieManagerProvider);
  }

  public static ServerSelectorImpl_Factory create(
      javax.inject.Provider<CookieManagerImpl> cookieManagerProvider) {
    return new ServerSelectorImpl_Factory(Providers.asDaggerProvider(cookieManagerProvider));
  }

  public static ServerSelectorImpl newInstance(CookieManagerImpl cookieManager) {
    return new ServerSelectorImpl(cookieManager);
  }
}
