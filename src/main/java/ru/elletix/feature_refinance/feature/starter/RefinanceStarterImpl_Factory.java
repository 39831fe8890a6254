/*
 * Creates RefinanceStarterImpl objects, which need no arguments. It shares a single factory
 * instance through a nested holder class.
 */
package ru.elletix.feature_refinance.feature.starter;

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
public final class RefinanceStarterImpl_Factory implements Factory<RefinanceStarterImpl> {
  @Override
  public RefinanceStarterImpl get() {
    return newInstance();
  }

  // Returns the shared factory rather than allocating a new one each time. A new starter is still
  // built on each get.
  public static RefinanceStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefinanceStarterImpl newInstance() {
    return new RefinanceStarterImpl();
  }

  // The static field is only initialised when the holder class is first used, which happens on the
  // first call to create.
  private static final class InstanceHolder {
    static final RefinanceStarterImpl_Factory INSTANCE = new RefinanceStarterImpl_Factory();
  }
}
