/*
 * Dagger factory for PaymentByAccrualsStarterImpl, which needs no dependencies; each get() builds
 * a new starter with the no-argument constructor.
 */
package com.example.feature_payment_by_accruals.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentByAccrualsStarterImpl_Factory implements Factory<PaymentByAccrualsStarterImpl> {
  @Override
  public PaymentByAccrualsStarterImpl get() {
    return newInstance();
  }

  public static PaymentByAccrualsStarterImpl_Factory create() {
    // Returns the one shared factory held by InstanceHolder. It is created when that nested class
    // is first loaded, and a factory with no fields has no state that would need separate copies.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentByAccrualsStarterImpl newInstance() {
    return new PaymentByAccrualsStarterImpl();
  }

  private static final class InstanceHolder {
    static final PaymentByAccrualsStarterImpl_Factory INSTANCE = new PaymentByAccrualsStarterImpl_Factory();
  }
}
