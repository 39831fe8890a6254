/*
 * Supplies NumberAccountCheckUseCase instances, which need no dependencies, so one shared factory
 * object serves every caller.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain;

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

  // Every call returns the same factory object; the JVM creates it when InstanceHolder is first
  // initialized, which happens on the first create() call, while get() still builds a new use case
  // each time.
  public static NumberAccountCheckUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberAccountCheckUseCase newInstance() {
    return new NumberAccountCheckUseCase();
  }

  private static final class InstanceHolder {
    static final NumberAccountCheckUseCase_Factory INSTANCE = new NumberAccountCheckUseCase_Factory();
  }
}
