/*
 * Supplies ExternalCardStarterImpl objects, which need no dependencies. get builds a new one
 * through newInstance on every call, while create always returns the one shared factory.
 */
package ru.melsarel.brs2.featureAddExternalCard.starter;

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
    "cast",
    "deprecation"
})
public final class ExternalCardStarterImpl_Factory implements Factory<ExternalCardStarterImpl> {
  @Override
  public ExternalCardStarterImpl get() {
    return newInstance();
  }

  public static ExternalCardStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalCardStarterImpl newInstance() {
    return new ExternalCardStarterImpl();
  }

  // Holder class that delays creating the shared factory until create first reads INSTANCE. JVM
  // class initialization runs this exactly once.
  private static final class InstanceHolder {
    static final ExternalCardStarterImpl_Factory INSTANCE = new ExternalCardStarterImpl_Factory();
  }
}
