/*
 * Provides Me2meStarterImpl, which takes no dependencies. Each get() call builds a new instance
 * through newInstance.
 */
package ru.melsarel.brs2.feature_me2me.starter;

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
public final class Me2meStarterImpl_Factory implements Factory<Me2meStarterImpl> {
  @Override
  public Me2meStarterImpl get() {
    return newInstance();
  }

  public static Me2meStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Me2meStarterImpl newInstance() {
    return new Me2meStarterImpl();
  }

  // The holder defers creating the shared factory until create() first touches it. JVM class
  // initialization then makes that creation happen exactly once.
  private static final class InstanceHolder {
    static final Me2meStarterImpl_Factory INSTANCE = new Me2meStarterImpl_Factory();
  }
}
