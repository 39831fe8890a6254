/*
 * Yields a PushMessagesToNotificationMapper by passing an EventManager, resolved through its
 * provider, into NotificationModule.providePushMessagesMapper. The constructor is private, so
 * instances come only from create. get resolves the dependency and defers to the static method,
 * which can also be called directly with an EventManager already in hand.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.mapper.PushMessagesToNotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvidePushMessagesMapperFactory implements Factory<PushMessagesToNotificationMapper> {
  private final NotificationModule module;

  private final Provider<EventManager> eventManagerProvider;

  private NotificationModule_ProvidePushMessagesMapperFactory(NotificationModule module,
      Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PushMessagesToNotificationMapper get() {
    // No instance is kept between calls, so each get looks up the EventManager again and reruns
    // the module method.
    return providePushMessagesMapper(module, eventManagerProvider.get());
  }

  public static NotificationModule_ProvidePushMessagesMapperFactory create(
      NotificationModule module, Provider<EventManager> eventManagerProvider) {
    return new NotificationModule_ProvidePushMessagesMapperFactory(module, eventManagerProvider);
  }

  public static PushMessagesToNotificationMapper providePushMessagesMapper(
      NotificationModule instance, EventManager eventManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.providePushMessagesMapper(eventManager));
  }
}
