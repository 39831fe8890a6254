/*
 * Wraps the module's provideNotificationHelper, so the DI graph can call it with a Context taken
 * from a Provider.
 */
package ru.melsarel.brs2.commons.app.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NotificationsHelper for the running API level from NotificationsModule; every get()
 * asks the module again with the current Context.
 */
public final class NotificationsModule_ProvideNotificationHelperFactory implements Factory<NotificationsHelper> {
  /**
   * The module instance is kept because provideNotificationHelper is an instance method of it.
   */
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideNotificationHelperFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsHelper get() {
    return provideNotificationHelper(module, contextProvider.get());
  }

  /**
   * Static wiring entry; only stores the module and the provider.
   */
  public static NotificationsModule_ProvideNotificationHelperFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideNotificationHelperFactory(module, contextProvider);
  }

  public static NotificationsHelper provideNotificationHelper(NotificationsModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper(context));
  }
}
