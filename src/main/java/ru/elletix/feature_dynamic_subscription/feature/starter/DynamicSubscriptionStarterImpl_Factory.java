/*
 * Supplies DynamicSubscriptionStarterImpl objects through one shared factory instance. Both get
 * and newInstance build a fresh object with the no-argument constructor, so callers share the
 * factory but never the starter it returns.
 */
package ru.elletix.feature_dynamic_subscription.feature.starter;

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
public final class DynamicSubscriptionStarterImpl_Factory implements Factory<DynamicSubscriptionStarterImpl> {
  @Override
  public DynamicSubscriptionStarterImpl get() {
    return newInstance();
  }

  // Returns the single factory held by InstanceHolder, which the JVM creates lazily when the
  // holder class is first initialized.
  public static DynamicSubscriptionStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicSubscriptionStarterImpl newInstance() {
    return new DynamicSubscriptionStarterImpl();
  }

  private static final class InstanceHolder {
    static final DynamicSubscriptionStarterImpl_Factory INSTANCE = new DynamicSubscriptionStarterImpl_Factory();
  }
}
