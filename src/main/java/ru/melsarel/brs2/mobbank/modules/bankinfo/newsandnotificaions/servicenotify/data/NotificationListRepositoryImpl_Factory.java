/*
 * Creates NotificationListRepositoryImpl objects for Dagger from a NotificationListApi provider
 * and a NotificationListPrefs provider. create stores both providers without resolving them, and
 * get resolves them on each call. newInstance passes ready values straight to the repository's
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs.NotificationListPrefs;
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.api.NotificationListApi;

public final class NotificationListRepositoryImpl_Factory implements Factory<NotificationListRepositoryImpl> {
  private final Provider<NotificationListApi> apiProvider;

  private final Provider<NotificationListPrefs> notificationListPrefsProvider;

  public NotificationListRepositoryImpl_Factory(Provider<NotificationListApi> apiProvider,
      Provider<NotificationListPrefs> notificationListPrefsProvider) {
    this.apiProvider = apiProvider;
    this.notificationListPrefsProvider = notificationListPrefsProvider;
  }

  @Override
  public NotificationListRepositoryImpl get() {
    // Both providers are called on every get(), so each call yields a new repository. Whether the
    // api or prefs objects are shared between repositories depends on their bindings.
    return newInstance(apiProvider.get(), notificationListPrefsProvider.get());
  }

  public static NotificationListRepositoryImpl_Factory create(
      Provider<NotificationListApi> apiProvider,
      Provider<NotificationListPrefs> notificationListPrefsProvider) {
    return new NotificationListRepositoryImpl_Factory(apiProvider, notificationListPrefsProvider);
  }

  /**
   * Argument order matches the constructor, with the api first and the prefs second.
   */
  public static NotificationListRepositoryImpl newInstance(NotificationListApi api,
      NotificationListPrefs notificationListPrefs) {
    return new NotificationListRepositoryImpl(api, notificationListPrefs);
  }
}
