/*
 * Builds NumberAccountCheckUseCase, which takes no constructor arguments, so the factory has no
 * fields. create hands out a single shared factory held in a nested class, while get() still
 * builds a new use case on each call.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain;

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
public final class NumberAccountCheckUseCase_Factory implements Factory<NumberAccountCheckUseCase> {
  @Override
  public NumberAccountCheckUseCase get() {
    return newInstance();
  }

  public static NumberAccountCheckUseCase_Factory create() {
    // Returns the same factory object on every call. It is built when InstanceHolder is first
    // initialized, which the JVM does lazily and at most once.
    return InstanceHolder.INSTANCE;
  }

  public static NumberAccountCheckUseCase newInstance() {
    return new NumberAccountCheckUseCase();
  }

  private static final class InstanceHolder {
    private static final NumberAccountCheckUseCase_Factory INSTANCE = new NumberAccountCheckUseCase_Factory();
  }
}
