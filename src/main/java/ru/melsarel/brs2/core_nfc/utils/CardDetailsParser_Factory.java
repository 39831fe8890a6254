/*
 * Supplies CardDetailsParser objects, whose constructor takes no arguments. create() returns one
 * shared factory held in a lazy holder class, while each get() or newInstance() call builds a new
 * parser.
 */
package ru.melsarel.brs2.core_nfc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDetailsParser_Factory implements Factory<CardDetailsParser> {
  @Override
  public CardDetailsParser get() {
    return newInstance();
  }

  public static CardDetailsParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardDetailsParser newInstance() {
    return new CardDetailsParser();
  }

  /**
   * INSTANCE is created on first access through create(). JVM class initialization makes that
   * creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final CardDetailsParser_Factory INSTANCE = new CardDetailsParser_Factory();
  }
}
