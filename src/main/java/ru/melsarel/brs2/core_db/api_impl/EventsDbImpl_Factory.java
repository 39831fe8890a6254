/*
 * Supplies EventsDbImpl objects, which take no dependencies. get() goes through newInstance, so
 * each call yields a new object, while create() returns one shared factory.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsDbImpl_Factory implements Factory<EventsDbImpl> {
  @Override
  public EventsDbImpl get() {
    return newInstance();
  }

  public static EventsDbImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsDbImpl newInstance() {
    return new EventsDbImpl();
  }

  /**
   * Java initializes this holder class only when it is first used inside create(), so INSTANCE is
   * built once and lazily.
   */
  private static final class InstanceHolder {
    static final EventsDbImpl_Factory INSTANCE = new EventsDbImpl_Factory();
  }
}
