/*
 * Supplies MobilePaymentStarterImpl objects, which need no dependencies, through one shared
 * stateless factory; every get call still builds a new starter through newInstance.
 */
package ru.melsarel.brs2.feature_mobile_payment.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class MobilePaymentStarterImpl_Factory implements Factory<MobilePaymentStarterImpl> {
  @Override
  public MobilePaymentStarterImpl get() {
    return newInstance();
  }

  public static MobilePaymentStarterImpl_Factory create() {
    // The nested holder builds that single factory only when create first touches it, and the
    // JVM's class initialization ensures it is built just once.
    return InstanceHolder.INSTANCE;
  }

  public static MobilePaymentStarterImpl newInstance() {
    return new MobilePaymentStarterImpl();
  }

  private static final class InstanceHolder {
    static final MobilePaymentStarterImpl_Factory INSTANCE = new MobilePaymentStarterImpl_Factory();
  }
}
