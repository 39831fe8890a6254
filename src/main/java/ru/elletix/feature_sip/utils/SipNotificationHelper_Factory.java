/*
 * Dagger factory for SipNotificationHelper, whose constructor needs an Android Context and a
 * NotificationHelper. get() pulls one value from each stored provider and passes them to
 * newInstance, so every call builds a separate helper and no instance is cached here. The static
 * newInstance lets other code construct a helper from values it already holds, and the two create
 * overloads accept either provider type.
 */
package ru.elletix.feature_sip.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.core_notifications.api.NotificationHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SipNotificationHelper_Factory implements Factory<SipNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public SipNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public SipNotificationHelper get() {
    // Context is requested before NotificationHelper; if either provider throws, no helper is
    // built.
    return newInstance(contextProvider.get(), notificationHelperProvider.get());
  }

  public static SipNotificationHelper_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationHelper> notificationHelperProvider) {
    // Wraps each javax.inject.Provider so the fields only ever hold Dagger's Provider type.
    return new SipNotificationHelper_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(notificationHelperProvider));
  }

  public static SipNotificationHelper newInstance(Context context,
      NotificationHelper notificationHelper) {
    return new SipNotificationHelper(context, notificationHelper);
  }

  public static SipNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new SipNotificationHelper_Factory(contextProvider, notificationHelperProvider);
  }
}
