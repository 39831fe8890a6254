/*
 * Creates AccrualsStarterImpl objects, which need no dependencies, so a single factory object is
 * shared by every caller.
 */
package ru.melsarel.brs2.feature_accruals.feature.starter;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AccrualsStarterImpl_Factory implements Factory<AccrualsStarterImpl> {
  @Override
  public AccrualsStarterImpl get() {
    // Only the factory is shared: each get still constructs a new AccrualsStarterImpl.
    return newInstance();
  }

  // Returns the one INSTANCE held in InstanceHolder. Java initializes that holder class on first
  // access, so the factory is built the first time create runs.
  public static AccrualsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccrualsStarterImpl newInstance() {
    return new AccrualsStarterImpl();
  }

  private static final class InstanceHolder {
    static final AccrualsStarterImpl_Factory INSTANCE = new AccrualsStarterImpl_Factory();
  }
}
