/*
 * Supplies ListController objects that need no dependencies: create() always returns one shared
 * factory, while each get() goes through newInstance() and builds a new ListController rather than
 * reusing one.
 */
package ru.melsarel.brs2.feature_chat.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListController_Factory implements Factory<ListController> {
  @Override
  public ListController get() {
    return newInstance();
  }

  public static ListController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListController newInstance() {
    return new ListController();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on first access to INSTANCE, so the shared factory is
     * made lazily and once, with the JVM's class initialization keeping that thread-safe without
     * locks.
     */
    static final ListController_Factory INSTANCE = new ListController_Factory();
  }
}
