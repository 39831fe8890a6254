/*
 * Supplies TransferCardToCardStarterImpl objects, which need no dependencies. create always
 * returns one shared factory kept in a holder class, while get still builds a new starter on every
 * call.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.starter;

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
public final class TransferCardToCardStarterImpl_Factory implements Factory<TransferCardToCardStarterImpl> {
  @Override
  public TransferCardToCardStarterImpl get() {
    return newInstance();
  }

  public static TransferCardToCardStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferCardToCardStarterImpl newInstance() {
    return new TransferCardToCardStarterImpl();
  }

  // The holder class is initialized only when create first runs, and JVM class initialization
  // ensures a single factory without explicit locking.
  private static final class InstanceHolder {
    private static final TransferCardToCardStarterImpl_Factory INSTANCE = new TransferCardToCardStarterImpl_Factory();
  }
}
