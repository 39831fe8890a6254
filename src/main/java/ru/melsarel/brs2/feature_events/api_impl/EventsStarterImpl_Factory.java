/*
 * Supplies EventsStarterImpl objects, which take no constructor arguments. get() delegates to
 * newInstance, so each call yields a new starter, while create() always hands back the single
 * factory kept in InstanceHolder.
 */
package ru.melsarel.brs2.feature_events.api_impl;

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
    "KotlinInternalInJava",
    "cast"
})
public final class EventsStarterImpl_Factory implements Factory<EventsStarterImpl> {
  @Override
  public EventsStarterImpl get() {
    return newInstance();
  }

  public static EventsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsStarterImpl newInstance() {
    return new EventsStarterImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, the first time create() touches the holder class.
     */
    static final EventsStarterImpl_Factory INSTANCE = new EventsStarterImpl_Factory();
  }
}
