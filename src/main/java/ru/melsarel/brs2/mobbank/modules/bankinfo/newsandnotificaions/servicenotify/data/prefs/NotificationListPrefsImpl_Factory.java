/*
 * Builds NotificationListPrefsImpl objects for Dagger from an IPrefsRegistry provider, in the same
 * way as the news prefs factory. create keeps the provider, get resolves it and calls newInstance,
 * and newInstance runs the constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.appprefsregistry.IPrefsRegistry;

public final class NotificationListPrefsImpl_Factory implements Factory<NotificationListPrefsImpl> {
  private final Provider<IPrefsRegistry> prefsProvider;

  public NotificationListPrefsImpl_Factory(Provider<IPrefsRegistry> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NotificationListPrefsImpl get() {
    // The registry is fetched again for each call, and each call returns a distinct
    // NotificationListPrefsImpl.
    return newInstance(prefsProvider.get());
  }

  public static NotificationListPrefsImpl_Factory create(
      Provider<IPrefsRegistry> prefsProvider) {
    return new NotificationListPrefsImpl_Factory(prefsProvider);
  }

  public static NotificationListPrefsImpl newInstance(IPrefsRegistry prefs) {
    return new NotificationListPrefsImpl(prefs);
  }
}
