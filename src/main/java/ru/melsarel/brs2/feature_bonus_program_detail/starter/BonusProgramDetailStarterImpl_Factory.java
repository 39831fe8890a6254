/*
 * Supplies BonusProgramDetailStarterImpl, which needs no dependencies; one shared factory serves
 * all callers, while every get call still builds a new starter.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramDetailStarterImpl_Factory implements Factory<BonusProgramDetailStarterImpl> {
  @Override
  public BonusProgramDetailStarterImpl get() {
    return newInstance();
  }

  public static BonusProgramDetailStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusProgramDetailStarterImpl newInstance() {
    return new BonusProgramDetailStarterImpl();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the JVM creates the shared factory lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    static final BonusProgramDetailStarterImpl_Factory INSTANCE = new BonusProgramDetailStarterImpl_Factory();
  }
}
