/*
 * Supplies DynamicPaymentsStarterImpl objects, which need no dependencies. get() delegates to
 * newInstance, so each call constructs a new starter, while create() always returns the one shared
 * factory.
 */
package ru.melsarel.brs2.feature_dynamic_payments.starter;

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
public final class DynamicPaymentsStarterImpl_Factory implements Factory<DynamicPaymentsStarterImpl> {
  @Override
  public DynamicPaymentsStarterImpl get() {
    return newInstance();
  }

  public static DynamicPaymentsStarterImpl_Factory create() {
    // The shared factory sits in a nested holder class, which the JVM initialises only on first
    // access to INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static DynamicPaymentsStarterImpl newInstance() {
    return new DynamicPaymentsStarterImpl();
  }

  private static final class InstanceHolder {
    static final DynamicPaymentsStarterImpl_Factory INSTANCE = new DynamicPaymentsStarterImpl_Factory();
  }
}
