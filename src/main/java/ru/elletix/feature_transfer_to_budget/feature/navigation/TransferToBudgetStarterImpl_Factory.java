/*
 * Supplies TransferToBudgetStarterImpl objects through a stateless factory that is shared as a
 * single instance. create() returns that one factory, and each get() calls newInstance, which
 * invokes the no-argument constructor.
 */
package ru.elletix.feature_transfer_to_budget.feature.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
})
public final class TransferToBudgetStarterImpl_Factory implements Factory<TransferToBudgetStarterImpl> {
  @Override
  public TransferToBudgetStarterImpl get() {
    return newInstance();
  }

  public static TransferToBudgetStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferToBudgetStarterImpl newInstance() {
    return new TransferToBudgetStarterImpl();
  }

  // The JVM initializes this holder class, and so builds INSTANCE, once, on the first create()
  // call that touches it.
  private static final class InstanceHolder {
    static final TransferToBudgetStarterImpl_Factory INSTANCE = new TransferToBudgetStarterImpl_Factory();
  }
}
