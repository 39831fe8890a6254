/*
 * Lets the DI graph create AppSessionData with its AppInfo dependency, either through an instance
 * (create, then get) or directly through the static newInstance.
 */
package ru.melsarel.brs2;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.config.AppInfo;

/**
 * Dagger factory for AppSessionData; every get() resolves the AppInfo provider and creates a new
 * AppSessionData.
 */
public final class AppSessionData_Factory implements Factory<AppSessionData> {
  /**
   * The provider is stored rather than its value, so AppInfo is resolved only when get() runs.
   */
  private final Provider<AppInfo> appInfoProvider;

  public AppSessionData_Factory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AppSessionData get() {
    return newInstance(appInfoProvider.get());
  }

  public static AppSessionData_Factory create(Provider<AppInfo> appInfoProvider) {
    return new AppSessionData_Factory(appInfoProvider);
  }

  /**
   * Path for callers that already hold an AppInfo.
   */
  public static AppSessionData newInstance(AppInfo appInfo) {
    return new AppSessionData(appInfo);
  }
}
