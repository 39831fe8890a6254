/*
 * Supplies new SpendOperationsStarterImpl objects through one shared factory that needs no inputs.
 */
package ru.melsarel.brs2.feature_spend_operations.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendOperationsStarterImpl_Factory implements Factory<SpendOperationsStarterImpl> {
  // Creates a new starter on every call; callers that need a single instance must cache it
  // themselves.
  @Override
  public SpendOperationsStarterImpl get() {
    return newInstance();
  }

  // Returns the lazily created singleton factory; the holder class is initialized on first access,
  // and that class initialization is thread-safe.
  public static SpendOperationsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendOperationsStarterImpl newInstance() {
    return new SpendOperationsStarterImpl();
  }

  private static final class InstanceHolder {
    static final SpendOperationsStarterImpl_Factory INSTANCE = new SpendOperationsStarterImpl_Factory();
  }
}
