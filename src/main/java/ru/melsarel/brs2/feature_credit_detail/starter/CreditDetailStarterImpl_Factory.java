/*
 * Supplies CreditDetailStarterImpl objects through a factory that needs no dependencies, so one
 * shared factory instance serves every caller.
 */
package ru.melsarel.brs2.feature_credit_detail.starter;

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
    "cast",
})
public final class CreditDetailStarterImpl_Factory implements Factory<CreditDetailStarterImpl> {
  @Override
  public CreditDetailStarterImpl get() {
    return newInstance();
  }

  public static CreditDetailStarterImpl_Factory create() {
    // Always returns the same holder-owned factory rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static CreditDetailStarterImpl newInstance() {
    return new CreditDetailStarterImpl();
  }

  // The JVM initializes this class once, on first access to INSTANCE, so the factory is created
  // lazily and concurrent first calls still get a single object.
  private static final class InstanceHolder {
    static final CreditDetailStarterImpl_Factory INSTANCE = new CreditDetailStarterImpl_Factory();
  }
}
