/*
 * Supplies TransferByPhoneStarterImpl objects, which take no dependencies: get() builds a new
 * starter on every call, while create() always returns the one shared factory.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.starter;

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
public final class TransferByPhoneStarterImpl_Factory implements Factory<TransferByPhoneStarterImpl> {
  @Override
  public TransferByPhoneStarterImpl get() {
    return newInstance();
  }

  public static TransferByPhoneStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferByPhoneStarterImpl newInstance() {
    return new TransferByPhoneStarterImpl();
  }

  // The holder defers building the shared factory until create() first reads INSTANCE, relying on
  // JVM class initialisation, which runs once.
  private static final class InstanceHolder {
    static final TransferByPhoneStarterImpl_Factory INSTANCE = new TransferByPhoneStarterImpl_Factory();
  }
}
