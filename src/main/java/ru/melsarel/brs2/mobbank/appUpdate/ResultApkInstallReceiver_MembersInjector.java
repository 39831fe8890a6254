/*
 * Supplies a NotificationHelper to a ResultApkInstallReceiver, implementing Dagger's
 * MembersInjector. It calls the receiver's setNotificationHelper method instead of writing a
 * field, taking the helper from a provider stored at creation.
 */
package ru.melsarel.brs2.mobbank.appUpdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.elletix.core_notifications.api.NotificationHelper;

@QualifierMetadata
@DaggerGenerated
public final class ResultApkInstallReceiver_MembersInjector implements MembersInjector<ResultApkInstallReceiver> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  public ResultApkInstallReceiver_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<ResultApkInstallReceiver> create(
      Provider<NotificationHelper> notificationHelperProvider) {
    return new ResultApkInstallReceiver_MembersInjector(notificationHelperProvider);
  }

  @Override
  public void injectMembers(ResultApkInstallReceiver instance) {
    // The provider is queried on every call, so its scoping decides whether receivers share one
    // helper.
    injectSetNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static MembersInjector<ResultApkInstallReceiver> create(
      javax.inject.Provider<NotificationHelper> notificationHelperProvider) {
    return new ResultApkInstallReceiver_MembersInjector(Providers.asDaggerProvider(notificationHelperProvider));
  }

  /**
   * This is method injection, so whatever setNotificationHelper does runs during injection. It
   * carries no InjectedFieldSignature because no field is written directly.
   */
  public static void injectSetNotificationHelper(ResultApkInstallReceiver instance,
      NotificationHelper notificationHelper) {
    instance.setNotificationHelper(notificationHelper);
  }
}
