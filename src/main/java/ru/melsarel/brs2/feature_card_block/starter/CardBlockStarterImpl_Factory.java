/*
 * Supplies CardBlockStarterImpl, which takes no dependencies. create() returns one shared factory,
 * while each get() or newInstance() call constructs a new starter.
 */
package ru.melsarel.brs2.feature_card_block.starter;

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
public final class CardBlockStarterImpl_Factory implements Factory<CardBlockStarterImpl> {
  @Override
  public CardBlockStarterImpl get() {
    return newInstance();
  }

  public static CardBlockStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardBlockStarterImpl newInstance() {
    return new CardBlockStarterImpl();
  }

  // INSTANCE is built when this holder class is first initialized, which is on the first create()
  // call, and the JVM's class-initialization rules make that happen once.
  private static final class InstanceHolder {
    static final CardBlockStarterImpl_Factory INSTANCE = new CardBlockStarterImpl_Factory();
  }
}
