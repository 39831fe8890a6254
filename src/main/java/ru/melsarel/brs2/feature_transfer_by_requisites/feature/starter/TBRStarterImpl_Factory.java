/*
 * Supplies TBRStarterImpl objects through Dagger's Factory interface. The factory has no
 * dependencies, so create hands out one shared factory, while each get still constructs a new
 * TBRStarterImpl.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TBRStarterImpl_Factory implements Factory<TBRStarterImpl> {
  @Override
  public TBRStarterImpl get() {
    return newInstance();
  }

  public static TBRStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TBRStarterImpl newInstance() {
    return new TBRStarterImpl();
  }

  // The holder class creates the shared factory only when create first touches it, and the JVM's
  // class initialisation makes that happen once.
  private static final class InstanceHolder {
    static final TBRStarterImpl_Factory INSTANCE = new TBRStarterImpl_Factory();
  }
}
