/*
 * Provides AbroadTransferStarterImpl objects through Dagger's Factory interface. One shared
 * factory is created lazily, and each get call builds a new starter that needs no dependencies.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.starter;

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
public final class AbroadTransferStarterImpl_Factory implements Factory<AbroadTransferStarterImpl> {
  @Override
  public AbroadTransferStarterImpl get() {
    return newInstance();
  }

  public static AbroadTransferStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbroadTransferStarterImpl newInstance() {
    return new AbroadTransferStarterImpl();
  }

  // The shared factory is built only when create first reads this holder, because the JVM
  // initializes a nested class on first use and does so once.
  private static final class InstanceHolder {
    static final AbroadTransferStarterImpl_Factory INSTANCE = new AbroadTransferStarterImpl_Factory();
  }
}
