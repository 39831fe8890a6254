/*
 * Dagger factory for ExternalCardDetailStarterImpl, which needs no dependencies. create hands out
 * one shared factory instance, and each get or newInstance call builds a fresh starter.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.starter;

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
public final class ExternalCardDetailStarterImpl_Factory implements Factory<ExternalCardDetailStarterImpl> {
  @Override
  public ExternalCardDetailStarterImpl get() {
    return newInstance();
  }

  public static ExternalCardDetailStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalCardDetailStarterImpl newInstance() {
    return new ExternalCardDetailStarterImpl();
  }

  // Lazy holder idiom: INSTANCE is created on the first call to create, and class initialization
  // makes that creation thread-safe.
  private static final class InstanceHolder {
    static final ExternalCardDetailStarterImpl_Factory INSTANCE = new ExternalCardDetailStarterImpl_Factory();
  }
}
