/*
 * Creates CreditPaymentStarterImpl, which needs no dependencies, so the factory keeps no fields.
 */
package ru.elletix.feature_credit_payment.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditPaymentStarterImpl_Factory implements Factory<CreditPaymentStarterImpl> {
  @Override
  public CreditPaymentStarterImpl get() {
    return newInstance();
  }

  public static CreditPaymentStarterImpl_Factory create() {
    // create() always returns the one shared factory held by InstanceHolder, yet get() still
    // builds a new starter on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CreditPaymentStarterImpl newInstance() {
    return new CreditPaymentStarterImpl();
  }

  /**
   * The holder's field is initialised when the holder class is first used, which is the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final CreditPaymentStarterImpl_Factory INSTANCE = new CreditPaymentStarterImpl_Factory();
  }
}
