/*
 * Populates two fields of an already constructed LiteProxyDispatcher: its NotificationDispatcher
 * and its analytics EventManager. create wraps the two providers, and injectMembers pulls one
 * value from each and routes it through one static setter per field. The setters assign the fields
 * directly, so both fields must be visible from this package. The setters can also be used on
 * their own when a caller already has the values.
 */
package com.elvevan.android.push_lite.notification.dispatcher.proxy;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiteProxyDispatcher_MembersInjector implements MembersInjector<LiteProxyDispatcher> {
  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  private final Provider<EventManager> analyticsEventManagerProvider;

  private LiteProxyDispatcher_MembersInjector(
      Provider<NotificationDispatcher> notificationDispatcherProvider,
      Provider<EventManager> analyticsEventManagerProvider) {
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
  }

  public static MembersInjector<LiteProxyDispatcher> create(
      Provider<NotificationDispatcher> notificationDispatcherProvider,
      Provider<EventManager> analyticsEventManagerProvider) {
    return new LiteProxyDispatcher_MembersInjector(notificationDispatcherProvider, analyticsEventManagerProvider);
  }

  @Override
  public void injectMembers(LiteProxyDispatcher instance) {
    // The dispatcher is set before the event manager, so if the second provider throws, the
    // instance is left with only the dispatcher assigned.
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
    injectAnalyticsEventManager(instance, analyticsEventManagerProvider.get());
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher.notificationDispatcher")
  public static void injectNotificationDispatcher(LiteProxyDispatcher instance,
      NotificationDispatcher notificationDispatcher) {
    // Plain assignment with no null check, overwriting any earlier value.
    instance.notificationDispatcher = notificationDispatcher;
  }

  @InjectedFieldSignature("com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher.analyticsEventManager")
  public static void injectAnalyticsEventManager(LiteProxyDispatcher instance,
      EventManager analyticsEventManager) {
    // Same rule as the dispatcher setter: the value is stored exactly as given.
    instance.analyticsEventManager = analyticsEventManager;
  }
}
