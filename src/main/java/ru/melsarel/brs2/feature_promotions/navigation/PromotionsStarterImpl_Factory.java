/*
 * Supplies PromotionsStarterImpl objects, which need no dependencies. create() returns one shared
 * factory, while get() and newInstance() build a new starter on each call.
 */
package ru.melsarel.brs2.feature_promotions.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionsStarterImpl_Factory implements Factory<PromotionsStarterImpl> {
  @Override
  public PromotionsStarterImpl get() {
    return newInstance();
  }

  public static PromotionsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsStarterImpl newInstance() {
    return new PromotionsStarterImpl();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, and JVM class
   * initialisation makes that single instance visible to all threads.
   */
  private static final class InstanceHolder {
    static final PromotionsStarterImpl_Factory INSTANCE = new PromotionsStarterImpl_Factory();
  }
}
