/*
 * Supplies Confirm3dsStarterImpl objects through one stateless factory instance. Each get builds a
 * new starter, so sharing depends on how the caller wraps this factory.
 */
package ru.melsarel.brs2.feature_3ds.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Confirm3dsStarterImpl_Factory implements Factory<Confirm3dsStarterImpl> {
  @Override
  public Confirm3dsStarterImpl get() {
    return newInstance();
  }

  public static Confirm3dsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Confirm3dsStarterImpl newInstance() {
    return new Confirm3dsStarterImpl();
  }

  /**
   * The holder class is loaded only on the first create call, which yields a single factory
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    static final Confirm3dsStarterImpl_Factory INSTANCE = new Confirm3dsStarterImpl_Factory();
  }
}
