/*
 * Supplies OpenDepositStarterImpl objects through Dagger's Factory interface. One stateless
 * factory instance is shared by every caller, and each get builds a new starter.
 */
package ru.melsarel.brs2.featureOpenDeposit.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenDepositStarterImpl_Factory implements Factory<OpenDepositStarterImpl> {
  @Override
  public OpenDepositStarterImpl get() {
    return newInstance();
  }

  public static OpenDepositStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenDepositStarterImpl newInstance() {
    return new OpenDepositStarterImpl();
  }

  /**
   * The holder defers creating the shared factory until create() first runs and relies on JVM
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    static final OpenDepositStarterImpl_Factory INSTANCE = new OpenDepositStarterImpl_Factory();
  }
}
