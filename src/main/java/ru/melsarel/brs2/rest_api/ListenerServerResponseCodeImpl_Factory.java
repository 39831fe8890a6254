/*
 * Supplies new ListenerServerResponseCodeImpl objects to Dagger; with no dependencies, the factory
 * is stateless and one copy is shared.
 */
package ru.melsarel.brs2.rest_api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenerServerResponseCodeImpl_Factory implements Factory<ListenerServerResponseCodeImpl> {
  @Override
  public ListenerServerResponseCodeImpl get() {
    return newInstance();
  }

  public static ListenerServerResponseCodeImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListenerServerResponseCodeImpl newInstance() {
    return new ListenerServerResponseCodeImpl();
  }

  /**
   * This holder class delays creating the shared factory until create() first touches it, and
   * relies on JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    static final ListenerServerResponseCodeImpl_Factory INSTANCE = new ListenerServerResponseCodeImpl_Factory();
  }
}
