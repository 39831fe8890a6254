/*
 * Supplies OfficesAndATMsStarterImpl objects for injection. create() returns one shared factory,
 * and each get() call builds a new starter through newInstance(), because the starter's
 * constructor takes no arguments.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OfficesAndATMsStarterImpl_Factory implements Factory<OfficesAndATMsStarterImpl> {
  @Override
  public OfficesAndATMsStarterImpl get() {
    return newInstance();
  }

  public static OfficesAndATMsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfficesAndATMsStarterImpl newInstance() {
    return new OfficesAndATMsStarterImpl();
  }

  /**
   * The shared factory is built when create() first loads this holder class, and class
   * initialisation publishes it to all threads.
   */
  private static final class InstanceHolder {
    static final OfficesAndATMsStarterImpl_Factory INSTANCE = new OfficesAndATMsStarterImpl_Factory();
  }
}
