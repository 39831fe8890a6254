/*
 * Builds a StoriesPreferences by taking a CurrentUserPrefsRegistry from the stored provider on
 * each get() call and passing it to the constructor. newInstance builds one directly from a
 * registry the caller already holds.
 */
package ru.melsarel.brs2.mobbank.modules.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;

public final class StoriesPreferences_Factory implements Factory<StoriesPreferences> {
  private final Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

  public StoriesPreferences_Factory(
      Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider) {
    this.currentUserPrefsRegistryProvider = currentUserPrefsRegistryProvider;
  }

  @Override
  public StoriesPreferences get() {
    // The registry is looked up again on every call, so a new StoriesPreferences results each
    // time.
    return newInstance(currentUserPrefsRegistryProvider.get());
  }

  public static StoriesPreferences_Factory create(
      Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider) {
    return new StoriesPreferences_Factory(currentUserPrefsRegistryProvider);
  }

  public static StoriesPreferences newInstance(CurrentUserPrefsRegistry currentUserPrefsRegistry) {
    return new StoriesPreferences(currentUserPrefsRegistry);
  }
}
