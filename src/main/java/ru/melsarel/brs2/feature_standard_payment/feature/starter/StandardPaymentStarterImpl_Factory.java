/*
 * Builds StandardPaymentStarterImpl objects, which need no dependencies: create always returns one
 * shared factory, and get makes a new starter on every call.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StandardPaymentStarterImpl_Factory implements Factory<StandardPaymentStarterImpl> {
  @Override
  public StandardPaymentStarterImpl get() {
    return newInstance();
  }

  public static StandardPaymentStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StandardPaymentStarterImpl newInstance() {
    return new StandardPaymentStarterImpl();
  }

  /**
   * Holder idiom: the shared factory is created when create first loads this class, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    static final StandardPaymentStarterImpl_Factory INSTANCE = new StandardPaymentStarterImpl_Factory();
  }
}
