/*
 * Supplies CardInfoStarterImpl objects, which need no dependencies, so create() hands out one
 * shared factory instead of building a new one.
 */
package ru.melsarel.brs2.feature_card_info.starter;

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
    "deprecation"
})
public final class CardInfoStarterImpl_Factory implements Factory<CardInfoStarterImpl> {
  @Override
  public CardInfoStarterImpl get() {
    // A new starter is still built on each call; only the factory is shared.
    return newInstance();
  }

  public static CardInfoStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardInfoStarterImpl newInstance() {
    return new CardInfoStarterImpl();
  }

  // The JVM initializes this holder class when create() first reads INSTANCE, and class
  // initialization runs once, so every later create() returns the same factory.
  private static final class InstanceHolder {
    static final CardInfoStarterImpl_Factory INSTANCE = new CardInfoStarterImpl_Factory();
  }
}
