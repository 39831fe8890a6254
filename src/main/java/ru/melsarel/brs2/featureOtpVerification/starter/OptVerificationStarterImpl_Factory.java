/*
 * Supplies OptVerificationStarterImpl objects to Dagger through one shared factory. Each get call
 * builds a new object with the no-argument constructor, because the class takes no dependencies.
 */
package ru.melsarel.brs2.featureOtpVerification.starter;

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
public final class OptVerificationStarterImpl_Factory implements Factory<OptVerificationStarterImpl> {
  @Override
  public OptVerificationStarterImpl get() {
    return newInstance();
  }

  // Returns the same factory object on every call. Sharing it is harmless because the factory
  // holds no state.
  public static OptVerificationStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptVerificationStarterImpl newInstance() {
    return new OptVerificationStarterImpl();
  }

  // The JVM creates INSTANCE only when this holder class is first used, which is on the first
  // create call. Class initialization makes that creation lazy and thread-safe without explicit
  // locking.
  private static final class InstanceHolder {
    static final OptVerificationStarterImpl_Factory INSTANCE = new OptVerificationStarterImpl_Factory();
  }
}
