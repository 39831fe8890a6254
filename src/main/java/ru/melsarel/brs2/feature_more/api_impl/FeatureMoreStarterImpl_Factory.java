/*
 * Supplies FeatureMoreStarterImpl objects, which take no dependencies, through one stateless
 * factory shared by all callers of create; each get call builds a new starter.
 */
package ru.melsarel.brs2.feature_more.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class FeatureMoreStarterImpl_Factory implements Factory<FeatureMoreStarterImpl> {
  @Override
  public FeatureMoreStarterImpl get() {
    return newInstance();
  }

  public static FeatureMoreStarterImpl_Factory create() {
    // The nested holder creates that shared factory only when create first loads it, and the JVM's
    // class initialization ensures it is built once.
    return InstanceHolder.INSTANCE;
  }

  public static FeatureMoreStarterImpl newInstance() {
    return new FeatureMoreStarterImpl();
  }

  private static final class InstanceHolder {
    static final FeatureMoreStarterImpl_Factory INSTANCE = new FeatureMoreStarterImpl_Factory();
  }
}
