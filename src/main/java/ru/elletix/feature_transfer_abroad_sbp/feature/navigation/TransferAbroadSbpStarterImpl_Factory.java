/*
 * Supplies TransferAbroadSbpStarterImpl instances to Dagger; having no dependencies, create()
 * returns one shared factory and each get() builds a new starter through newInstance.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAbroadSbpStarterImpl_Factory implements Factory<TransferAbroadSbpStarterImpl> {
  @Override
  public TransferAbroadSbpStarterImpl get() {
    return newInstance();
  }

  public static TransferAbroadSbpStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferAbroadSbpStarterImpl newInstance() {
    return new TransferAbroadSbpStarterImpl();
  }

  /**
   * The JVM creates INSTANCE once, on the first create() call, and class initialization rules keep
   * concurrent first calls from making a second factory.
   */
  private static final class InstanceHolder {
    static final TransferAbroadSbpStarterImpl_Factory INSTANCE = new TransferAbroadSbpStarterImpl_Factory();
  }
}
