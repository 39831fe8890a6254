/*
 * Supplies OperationsStarterImpl objects, which need no dependencies, through Dagger's Factory
 * interface.
 */
package ru.melsarel.brs2.feature_product_operations.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OperationsStarterImpl_Factory implements Factory<OperationsStarterImpl> {
  @Override
  public OperationsStarterImpl get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory, held by a holder class that loads on first use, yet get()
   * still returns a new OperationsStarterImpl each time.
   */
  public static OperationsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperationsStarterImpl newInstance() {
    return new OperationsStarterImpl();
  }

  private static final class InstanceHolder {
    static final OperationsStarterImpl_Factory INSTANCE = new OperationsStarterImpl_Factory();
  }
}
