/*
 * Hands out FullRepaymentStarterImpl objects, which have no dependencies: create() returns one
 * shared factory, while each get() builds a new starter.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.starter;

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
    "KotlinInternalInJava"
})
public final class FullRepaymentStarterImpl_Factory implements Factory<FullRepaymentStarterImpl> {
  @Override
  public FullRepaymentStarterImpl get() {
    return newInstance();
  }

  public static FullRepaymentStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullRepaymentStarterImpl newInstance() {
    return new FullRepaymentStarterImpl();
  }

  // The nested holder delays building the shared factory until create() first reads INSTANCE; JVM
  // class initialization makes that creation happen once.
  private static final class InstanceHolder {
    static final FullRepaymentStarterImpl_Factory INSTANCE = new FullRepaymentStarterImpl_Factory();
  }
}
