/*
 * Builds GosuslugiStarterImpl, which takes no dependencies; create hands out one shared factory
 * kept in a lazily loaded holder class, while get and newInstance make a new starter on every
 * call.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GosuslugiStarterImpl_Factory implements Factory<GosuslugiStarterImpl> {
  @Override
  public GosuslugiStarterImpl get() {
    return newInstance();
  }

  public static GosuslugiStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GosuslugiStarterImpl newInstance() {
    return new GosuslugiStarterImpl();
  }

  private static final class InstanceHolder {
    static final GosuslugiStarterImpl_Factory INSTANCE = new GosuslugiStarterImpl_Factory();
  }
}
