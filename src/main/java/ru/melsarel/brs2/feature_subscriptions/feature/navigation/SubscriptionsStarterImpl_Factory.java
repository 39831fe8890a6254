/*
 * Supplies SubscriptionsStarterImpl objects through a factory with no dependencies, so one shared
 * factory object serves every caller of create().
 */
package ru.melsarel.brs2.feature_subscriptions.feature.navigation;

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
public final class SubscriptionsStarterImpl_Factory implements Factory<SubscriptionsStarterImpl> {
  @Override
  public SubscriptionsStarterImpl get() {
    // The factory is shared, but each get() still builds a new starter.
    return newInstance();
  }

  public static SubscriptionsStarterImpl_Factory create() {
    // The JVM initializes InstanceHolder once, on first access, so the factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionsStarterImpl newInstance() {
    return new SubscriptionsStarterImpl();
  }

  private static final class InstanceHolder {
    static final SubscriptionsStarterImpl_Factory INSTANCE = new SubscriptionsStarterImpl_Factory();
  }
}
