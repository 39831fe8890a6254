/*
 * Hands Dagger TransferBetweenAccountsStarterImpl instances: one factory object is shared, and
 * each get() builds a new starter with the no-argument constructor, so nothing here caches or
 * scopes the starter.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBetweenAccountsStarterImpl_Factory implements Factory<TransferBetweenAccountsStarterImpl> {
  @Override
  public TransferBetweenAccountsStarterImpl get() {
    return newInstance();
  }

  public static TransferBetweenAccountsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferBetweenAccountsStarterImpl newInstance() {
    return new TransferBetweenAccountsStarterImpl();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, which gives a lazy,
   * lock-free singleton.
   */
  private static final class InstanceHolder {
    static final TransferBetweenAccountsStarterImpl_Factory INSTANCE = new TransferBetweenAccountsStarterImpl_Factory();
  }
}
