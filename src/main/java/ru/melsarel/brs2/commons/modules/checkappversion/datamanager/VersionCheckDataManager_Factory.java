/*
 * Supplies VersionCheckDataManager objects to Dagger. The factory holds a provider for the API
 * client, and each get call asks that provider for a VersionCheckResultApi and passes it to the
 * manager's constructor. The static create and newInstance methods let other code build the
 * factory, or the manager itself, without a component.
 */
package ru.melsarel.brs2.commons.modules.checkappversion.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.checkappversion.server.VersionCheckResultApi;

public final class VersionCheckDataManager_Factory implements Factory<VersionCheckDataManager> {
  private final Provider<VersionCheckResultApi> versionCheckResultApiProvider;

  public VersionCheckDataManager_Factory(
      Provider<VersionCheckResultApi> versionCheckResultApiProvider) {
    this.versionCheckResultApiProvider = versionCheckResultApiProvider;
  }

  @Override
  public VersionCheckDataManager get() {
    // The API is resolved here on every call rather than once in the constructor, so the
    // provider's binding decides whether managers share one client.
    return newInstance(versionCheckResultApiProvider.get());
  }

  public static VersionCheckDataManager_Factory create(
      Provider<VersionCheckResultApi> versionCheckResultApiProvider) {
    return new VersionCheckDataManager_Factory(versionCheckResultApiProvider);
  }

  public static VersionCheckDataManager newInstance(VersionCheckResultApi versionCheckResultApi) {
    return new VersionCheckDataManager(versionCheckResultApi);
  }
}
