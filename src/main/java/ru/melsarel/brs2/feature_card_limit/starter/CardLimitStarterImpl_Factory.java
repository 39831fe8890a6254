/*
 * Supplies CardLimitStarterImpl instances through Dagger's Factory interface, using one shared
 * factory object and building a fresh instance on every get call.
 */
package ru.melsarel.brs2.feature_card_limit.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardLimitStarterImpl_Factory implements Factory<CardLimitStarterImpl> {
  @Override
  public CardLimitStarterImpl get() {
    return newInstance();
  }

  public static CardLimitStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardLimitStarterImpl newInstance() {
    return new CardLimitStarterImpl();
  }

  /**
   * Java initializes this holder class only on first use, so the shared factory is created lazily
   * when create is first called.
   */
  private static final class InstanceHolder {
    static final CardLimitStarterImpl_Factory INSTANCE = new CardLimitStarterImpl_Factory();
  }
}
