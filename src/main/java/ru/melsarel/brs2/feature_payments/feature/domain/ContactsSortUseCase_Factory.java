/*
 * Supplies ContactsSortUseCase, which needs no dependencies, so create hands out one shared
 * factory held in InstanceHolder. The ScopeMetadata names PaymentsScope, but get itself builds a
 * new instance on every call.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.melsarel.brs2.feature_payments.feature.di.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsSortUseCase_Factory implements Factory<ContactsSortUseCase> {
  @Override
  public ContactsSortUseCase get() {
    return newInstance();
  }

  public static ContactsSortUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsSortUseCase newInstance() {
    return new ContactsSortUseCase();
  }

  // The holder class is initialised on its first access, so the single factory is created lazily;
  // the JVM's class initialisation guarantees it is created only once.
  private static final class InstanceHolder {
    static final ContactsSortUseCase_Factory INSTANCE = new ContactsSortUseCase_Factory();
  }
}
