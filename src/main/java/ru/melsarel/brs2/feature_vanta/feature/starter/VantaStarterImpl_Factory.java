/*
 * Supplies VantaStarterImpl objects, which need no dependencies, through one shared factory.
 */
package ru.melsarel.brs2.feature_vanta.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VantaStarterImpl_Factory implements Factory<VantaStarterImpl> {
  @Override
  public VantaStarterImpl get() {
    return newInstance();
  }

  public static VantaStarterImpl_Factory create() {
    // Returns the holder's single instance, so repeated create calls hand back the same factory
    // while get still builds a new starter each time.
    return InstanceHolder.INSTANCE;
  }

  public static VantaStarterImpl newInstance() {
    return new VantaStarterImpl();
  }

  private static final class InstanceHolder {
    static final VantaStarterImpl_Factory INSTANCE = new VantaStarterImpl_Factory();
  }
}
