/*
 * Provides CreditEarlyPaymentStarterImpl, which takes no dependencies: every get() builds a fresh
 * starter, while create() always returns one shared factory.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditEarlyPaymentStarterImpl_Factory implements Factory<CreditEarlyPaymentStarterImpl> {
  @Override
  public CreditEarlyPaymentStarterImpl get() {
    return newInstance();
  }

  public static CreditEarlyPaymentStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditEarlyPaymentStarterImpl newInstance() {
    return new CreditEarlyPaymentStarterImpl();
  }

  // Initialization-on-demand holder: INSTANCE is built when create() first touches this class, and
  // JVM class initialization makes that thread-safe without locking.
  private static final class InstanceHolder {
    static final CreditEarlyPaymentStarterImpl_Factory INSTANCE = new CreditEarlyPaymentStarterImpl_Factory();
  }
}
