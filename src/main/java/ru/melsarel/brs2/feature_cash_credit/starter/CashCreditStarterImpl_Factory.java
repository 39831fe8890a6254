/*
 * Hands out CashCreditStarterImpl instances that need no dependencies, with each get() building a
 * new one through newInstance.
 */
package ru.melsarel.brs2.feature_cash_credit.starter;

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
public final class CashCreditStarterImpl_Factory implements Factory<CashCreditStarterImpl> {
  @Override
  public CashCreditStarterImpl get() {
    return newInstance();
  }

  public static CashCreditStarterImpl_Factory create() {
    // Returns one shared factory instead of allocating one per call; the factory has no fields, so
    // a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CashCreditStarterImpl newInstance() {
    return new CashCreditStarterImpl();
  }

  // The holder class is initialized only on first use, so the shared factory is created on the
  // first create() call, and JVM class initialization guarantees it is created once even across
  // threads.
  private static final class InstanceHolder {
    static final CashCreditStarterImpl_Factory INSTANCE = new CashCreditStarterImpl_Factory();
  }
}
