/*
 * Supplies NewsListPrefsImpl instances to Dagger from a provider of IPrefsRegistry. create only
 * stores the provider, and get or newInstance build the object.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.appprefsregistry.IPrefsRegistry;

public final class NewsListPrefsImpl_Factory implements Factory<NewsListPrefsImpl> {
  private final Provider<IPrefsRegistry> prefsProvider;

  public NewsListPrefsImpl_Factory(Provider<IPrefsRegistry> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NewsListPrefsImpl get() {
    // Each call asks the provider again and builds a new NewsListPrefsImpl, since no instance is
    // kept here.
    return newInstance(prefsProvider.get());
  }

  public static NewsListPrefsImpl_Factory create(Provider<IPrefsRegistry> prefsProvider) {
    return new NewsListPrefsImpl_Factory(prefsProvider);
  }

  public static NewsListPrefsImpl newInstance(IPrefsRegistry prefs) {
    return new NewsListPrefsImpl(prefs);
  }
}
