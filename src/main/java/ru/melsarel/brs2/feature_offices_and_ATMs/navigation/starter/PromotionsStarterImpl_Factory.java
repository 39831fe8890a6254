/*
 * Supplies PromotionsStarterImpl objects for injection. create() returns one shared factory, and
 * each get() call builds a new starter through newInstance(), because the starter needs no
 * dependencies.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter;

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
   * The single factory is built when create() first loads this holder, and class initialisation
   * publishes it to all threads.
   */
  private static final class InstanceHolder {
    static final PromotionsStarterImpl_Factory INSTANCE = new PromotionsStarterImpl_Factory();
  }
}
