/*
 * Supplies TransfersHardCodeUseCase objects for dependency injection with no dependencies; create
 * hands out one shared factory, and its get builds a new use case on every call.
 */
package ru.melsarel.brs2.feature_payments.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransfersHardCodeUseCase_Factory implements Factory<TransfersHardCodeUseCase> {
  @Override
  public TransfersHardCodeUseCase get() {
    return newInstance();
  }

  public static TransfersHardCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransfersHardCodeUseCase newInstance() {
    return new TransfersHardCodeUseCase();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the single factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    static final TransfersHardCodeUseCase_Factory INSTANCE = new TransfersHardCodeUseCase_Factory();
  }
}
