/*
 * Supplies CreditHistoryStarterImpl objects, which need no dependencies. Every get() builds a new
 * starter, while create() returns one shared factory held in a holder class.
 */
package ru.elletix.feature_credit_history.feature.starter;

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
public final class CreditHistoryStarterImpl_Factory implements Factory<CreditHistoryStarterImpl> {
  @Override
  public CreditHistoryStarterImpl get() {
    return newInstance();
  }

  public static CreditHistoryStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditHistoryStarterImpl newInstance() {
    return new CreditHistoryStarterImpl();
  }

  // The holder class is initialised only when create() first reads INSTANCE, and class
  // initialisation runs once, so a single factory is shared.
  private static final class InstanceHolder {
    static final CreditHistoryStarterImpl_Factory INSTANCE = new CreditHistoryStarterImpl_Factory();
  }
}
