/*
 * Supplies DepositInfoStarterImpl objects to Dagger, and because the starter needs no
 * dependencies, create hands out one shared factory while get builds a new starter each time.
 */
package ru.melsarel.brs2.feature_deposit_info.starter;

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
public final class DepositInfoStarterImpl_Factory implements Factory<DepositInfoStarterImpl> {
  @Override
  public DepositInfoStarterImpl get() {
    return newInstance();
  }

  public static DepositInfoStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositInfoStarterImpl newInstance() {
    return new DepositInfoStarterImpl();
  }

  // The holder class delays building the shared factory until create first touches it, and JVM
  // class initialization makes that happen only once.
  private static final class InstanceHolder {
    static final DepositInfoStarterImpl_Factory INSTANCE = new DepositInfoStarterImpl_Factory();
  }
}
