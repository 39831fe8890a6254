/*
 * Supplies ChangeCreditPaymentDateStarterImpl objects for Dagger. The starter needs no
 * dependencies, so the factory has no state and create() hands out one shared factory instance.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCreditPaymentDateStarterImpl_Factory implements Factory<ChangeCreditPaymentDateStarterImpl> {
  @Override
  public ChangeCreditPaymentDateStarterImpl get() {
    return newInstance();
  }

  public static ChangeCreditPaymentDateStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeCreditPaymentDateStarterImpl newInstance() {
    return new ChangeCreditPaymentDateStarterImpl();
  }

  /**
   * Holder class idiom: INSTANCE is built the first time create() touches this class, and the JVM
   * runs that class initialization only once.
   */
  private static final class InstanceHolder {
    static final ChangeCreditPaymentDateStarterImpl_Factory INSTANCE = new ChangeCreditPaymentDateStarterImpl_Factory();
  }
}
