/*
 * Dagger factory for AppInfo: get fetches a Context from the stored provider and constructs a new
 * AppInfo with it, while create and newInstance offer the same two steps as static calls.
 */
package ru.melsarel.brs2.commons.modules.core.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfo_Factory implements Factory<AppInfo> {
  private final Provider<Context> contextProvider;

  public AppInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfo get() {
    return newInstance(contextProvider.get());
  }

  public static AppInfo_Factory create(Provider<Context> contextProvider) {
    return new AppInfo_Factory(contextProvider);
  }

  public static AppInfo newInstance(Context context) {
    return new AppInfo(context);
  }
}
