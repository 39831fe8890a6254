/*
 * Supplies TransferAbroadByRequisitesStarterImpl objects to the dependency graph through one
 * shared factory. Each get call builds a fresh instance with the no-argument constructor, so
 * nothing is cached between calls.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.starter;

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
public final class TransferAbroadByRequisitesStarterImpl_Factory implements Factory<TransferAbroadByRequisitesStarterImpl> {
  @Override
  public TransferAbroadByRequisitesStarterImpl get() {
    return newInstance();
  }

  public static TransferAbroadByRequisitesStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferAbroadByRequisitesStarterImpl newInstance() {
    return new TransferAbroadByRequisitesStarterImpl();
  }

  // Holder idiom: the JVM initialises INSTANCE the first time create touches this nested class, so
  // the singleton factory is made lazily without explicit locking.
  private static final class InstanceHolder {
    static final TransferAbroadByRequisitesStarterImpl_Factory INSTANCE = new TransferAbroadByRequisitesStarterImpl_Factory();
  }
}
