/*
 * Creates CertManagerImpl instances from three dependencies: a CertNetwork, a
 * DynamicCertificatePinnerManager and a SessionDb. get() resolves the three providers in that
 * order and passes the results to newInstance, which calls the constructor. The create overloads
 * differ only in whether they first wrap javax.inject providers with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.rest_api.pinning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.SessionDb;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and none of the three
 * dependencies carries a qualifier, so every get() builds a fresh manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertManagerImpl_Factory implements Factory<CertManagerImpl> {
  private final Provider<CertNetwork> certNetworkProvider;

  private final Provider<DynamicCertificatePinnerManager> dynamicCertificatePinnerManagerProvider;

  private final Provider<SessionDb> sessionDbProvider;

  public CertManagerImpl_Factory(Provider<CertNetwork> certNetworkProvider,
      Provider<DynamicCertificatePinnerManager> dynamicCertificatePinnerManagerProvider,
      Provider<SessionDb> sessionDbProvider) {
    this.certNetworkProvider = certNetworkProvider;
    this.dynamicCertificatePinnerManagerProvider = dynamicCertificatePinnerManagerProvider;
    this.sessionDbProvider = sessionDbProvider;
  }

  @Override
  public CertManagerImpl get() {
    // Each provider is queried on every call, so any provider that is itself unscoped hands out a
    // new object each time.
    return newInstance(certNetworkProvider.get(), dynamicCertificatePinnerManagerProvider.get(), sessionDbProvider.get());
  }

  public static CertManagerImpl_Factory create(javax.inject.Provider<CertNetwork> certNetworkProvider,
      javax.inject.Provider<DynamicCertificatePinnerManager> dynamicCertificatePinnerManagerProvider,
      javax.inject.Provider<SessionDb> sessionDbProvider) {
    return new CertManagerImpl_Factory(Providers.asDaggerProvider(certNetworkProvider),
        Providers.asDaggerProvider(dynamicCertificatePinnerManagerProvider),
        Providers.asDaggerProvider(sessionDbProvider));
  }

  public static CertManagerImpl_Factory create(Provider<CertNetwork> certNetworkProvider,
      Provider<DynamicCertificatePinnerManager> dynamicCertificatePinnerManagerProvider,
      Provider<SessionDb> sessionDbProvider) {
    return new CertManagerImpl_Factory(certNetworkProvider, dynamicCertificatePinnerManagerProvider, sessionDbProvider);
  }

  /**
   * No null check is made on the arguments here; they reach the constructor as given.
   */
  public static CertManagerImpl newInstance(CertNetwork certNetwork,
      DynamicCertificatePinnerManager dynamicCertificatePinnerManager, SessionDb sessionDb) {
    return new CertManagerImpl(certNetwork, dynamicCertificatePinnerManager, sessionDb);
  }
}
