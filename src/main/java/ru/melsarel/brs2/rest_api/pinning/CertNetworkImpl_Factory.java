/*
 * Creates CertNetworkImpl instances from an Android Context and a CertRestApi. get() resolves the
 * context first and then the API, and newInstance passes both to the constructor.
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
 * The binding is unscoped and unqualified, so each get() yields a new CertNetworkImpl built from
 * freshly requested dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertNetworkImpl_Factory implements Factory<CertNetworkImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CertRestApi> certRestApiProvider;

  public CertNetworkImpl_Factory(Provider<Context> contextProvider,
      Provider<CertRestApi> certRestApiProvider) {
    this.contextProvider = contextProvider;
    this.certRestApiProvider = certRestApiProvider;
  }

  @Override
  public CertNetworkImpl get() {
    return newInstance(contextProvider.get(), certRestApiProvider.get());
  }

  public static CertNetworkImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CertRestApi> certRestApiProvider) {
    // Both javax.inject providers are wrapped with Providers.asDaggerProvider, so the constructor
    // receives Dagger Provider instances either way.
    return new CertNetworkImpl_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(certRestApiProvider));
  }

  public static CertNetworkImpl_Factory create(Provider<Context> contextProvider,
      Provider<CertRestApi> certRestApiProvider) {
    return new CertNetworkImpl_Factory(contextProvider, certRestApiProvider);
  }

  public static CertNetworkImpl newInstance(Context context, CertRestApi certRestApi) {
    return new CertNetworkImpl(context, certRestApi);
  }
}
