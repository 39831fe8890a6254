/*
 * Dagger factory for AppLocalSearchDataManager, which takes no dependencies; get builds a new
 * instance on each call.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.datamanager;

import dagger.internal.Factory;

public final class AppLocalSearchDataManager_Factory implements Factory<AppLocalSearchDataManager> {
  @Override
  public AppLocalSearchDataManager get() {
    return newInstance();
  }

  public static AppLocalSearchDataManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLocalSearchDataManager newInstance() {
    return new AppLocalSearchDataManager();
  }

  /**
   * Lazy holder: the single shared factory is created when create first touches INSTANCE, and
   * create returns that same object every time.
   */
  private static final class InstanceHolder {
    private static final AppLocalSearchDataManager_Factory INSTANCE = new AppLocalSearchDataManager_Factory();
  }
}
