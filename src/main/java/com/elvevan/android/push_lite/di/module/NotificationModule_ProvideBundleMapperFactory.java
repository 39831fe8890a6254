/*
 * Creates the BundleToNotificationMapper by handing the EventManager to
 * NotificationModule.provideBundleMapper and rejecting a null result. The empty ScopeMetadata
 * means the binding is unscoped, so each get() returns whatever the module produces on that call.
 */
package com.elvevan.android.push_lite.di.module;

import com.elvevan.android.push_lite.analytics.manager.EventManager;
import com.elvevan.android.push_lite.notification.mapper.BundleToNotificationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationModule_ProvideBundleMapperFactory implements Factory<BundleToNotificationMapper> {
  private final NotificationModule module;

  private final Provider<EventManager> eventManagerProvider;

  private NotificationModule_ProvideBundleMapperFactory(NotificationModule module,
      Provider<EventManager> eventManagerProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public BundleToNotificationMapper get() {
    // The EventManager is resolved per call and passed straight through. The mapper type is the
    // one NotificationModule_ProvideNotificationDispatcherFactory takes as input.
    return Preconditions.checkNotNullFromProvides(
        module.provideBundleMapper(eventManagerProvider.get()));
  }

  public static NotificationModule_ProvideBundleMapperFactory create(NotificationModule module,
      Provider<EventManager> eventManagerProvider) {
    return new NotificationModule_ProvideBundleMapperFactory(module, eventManagerProvider);
  }

  /**
   * Static variant for a caller that already has an EventManager; it uses the same non-null check.
   */
  public static BundleToNotificationMapper provideBundleMapper(NotificationModule instance,
      EventManager eventManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBundleMapper(eventManager));
  }
}
