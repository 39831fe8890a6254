/*
 * Creates NoveltyCounterStorageImpl objects for Dagger from a CurrentUserPrefsRegistry. get()
 * resolves the registry from its provider and passes it to newInstance, so every call constructs a
 * new storage object.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;

public final class NoveltyCounterStorageImpl_Factory implements Factory<NoveltyCounterStorageImpl> {
  private final Provider<CurrentUserPrefsRegistry> userPrefsRegistryProvider;

  public NoveltyCounterStorageImpl_Factory(
      Provider<CurrentUserPrefsRegistry> userPrefsRegistryProvider) {
    this.userPrefsRegistryProvider = userPrefsRegistryProvider;
  }

  @Override
  public NoveltyCounterStorageImpl get() {
    return newInstance(userPrefsRegistryProvider.get());
  }

  public static NoveltyCounterStorageImpl_Factory create(
      Provider<CurrentUserPrefsRegistry> userPrefsRegistryProvider) {
    return new NoveltyCounterStorageImpl_Factory(userPrefsRegistryProvider);
  }

  /**
   * Builds the storage directly from a registry the caller supplies, without going through a
   * provider.
   */
  public static NoveltyCounterStorageImpl newInstance(CurrentUserPrefsRegistry userPrefsRegistry) {
    return new NoveltyCounterStorageImpl(userPrefsRegistry);
  }
}
