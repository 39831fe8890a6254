/*
 * Creates AppPrefsRegistry objects from an Android Context supplied by a provider; each get()
 * resolves the Context again and builds a new registry, while newInstance() skips the provider
 * when a Context is already available.
 */
package ru.melsarel.brs2.commons.modules.appprefsregistry;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefsRegistry_Factory implements Factory<AppPrefsRegistry> {
  private final Provider<Context> contextProvider;

  public AppPrefsRegistry_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefsRegistry get() {
    return newInstance(contextProvider.get());
  }

  public static AppPrefsRegistry_Factory create(Provider<Context> contextProvider) {
    return new AppPrefsRegistry_Factory(contextProvider);
  }

  public static AppPrefsRegistry newInstance(Context context) {
    return new AppPrefsRegistry(context);
  }
}
