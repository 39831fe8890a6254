/*
 * Supplies MainScreenNotificationsStarterImpl objects to Dagger: create() returns one shared
 * factory, and each get() call goes through newInstance(), which builds a fresh object with no
 * dependencies, so nothing is cached between calls.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenNotificationsStarterImpl_Factory implements Factory<MainScreenNotificationsStarterImpl> {
  @Override
  public MainScreenNotificationsStarterImpl get() {
    return newInstance();
  }

  public static MainScreenNotificationsStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainScreenNotificationsStarterImpl newInstance() {
    return new MainScreenNotificationsStarterImpl();
  }

  /**
   * Holder idiom: the JVM sets INSTANCE lazily, on the first call to create(), and its class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final MainScreenNotificationsStarterImpl_Factory INSTANCE = new MainScreenNotificationsStarterImpl_Factory();
  }
}
