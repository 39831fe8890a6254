/*
 * Supplies PaymentRegionsDbImpl objects. get() asks the stored provider for a PaymentRegionsDao
 * and passes it to newInstance, which calls the constructor. A new instance comes back on each
 * call. The create overloads accept either a javax.inject.Provider, which is wrapped via
 * Providers.asDaggerProvider, or a Dagger provider, which is used as is.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.PaymentRegionsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRegionsDbImpl_Factory implements Factory<PaymentRegionsDbImpl> {
  /**
   * Queried on every get(), so whether callers share one DAO depends on this provider.
   */
  private final Provider<PaymentRegionsDao> paymentRegionsDaoProvider;

  public PaymentRegionsDbImpl_Factory(Provider<PaymentRegionsDao> paymentRegionsDaoProvider) {
    this.paymentRegionsDaoProvider = paymentRegionsDaoProvider;
  }

  @Override
  public PaymentRegionsDbImpl get() {
    return newInstance(paymentRegionsDaoProvider.get());
  }

  public static PaymentRegionsDbImpl_Factory create(
      javax.inject.Provider<PaymentRegionsDao> paymentRegionsDaoProvider) {
    return new PaymentRegionsDbImpl_Factory(Providers.asDaggerProvider(paymentRegionsDaoProvider));
  }

  public static PaymentRegionsDbImpl newInstance(PaymentRegionsDao paymentRegionsDao) {
    return new PaymentRegionsDbImpl(paymentRegionsDao);
  }

  public static PaymentRegionsDbImpl_Factory create(
      Provider<PaymentRegionsDao> paymentRegionsDaoProvider) {
    return new PaymentRegionsDbImpl_Factory(paymentRegionsDaoProvider);
  }
}
