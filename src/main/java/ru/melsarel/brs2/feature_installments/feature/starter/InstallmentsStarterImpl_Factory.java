/*
 * Supplies InstallmentsStarterImpl objects, which need no dependencies: get() builds a fresh one
 * through newInstance on each call, while create() always hands back one shared factory.
 */
package ru.melsarel.brs2.feature_installments.feature.starter;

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
public final class InstallmentsStarterImpl_Factory implements Factory<InstallmentsStarterImpl> {
  @Override
  public InstallmentsStarterImpl get() {
    return newInstance();
  }

  public static InstallmentsStarterImpl_Factory create() {
    // The factory holds no state, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static InstallmentsStarterImpl newInstance() {
    return new InstallmentsStarterImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays creating the instance until create() first touches it, and
     * the JVM's class-initialization rules make that creation thread-safe.
     */
    static final InstallmentsStarterImpl_Factory INSTANCE = new InstallmentsStarterImpl_Factory();
  }
}
