/*
 * Builds CheckMenuDataVersion objects for Dagger from two providers, one yielding the current
 * user's preferences registry and one yielding InvalidateAllMenuData. The providers are stored
 * once, through the constructor or the static create(), and are read only when get() runs. get()
 * hands both values to newInstance, which calls the CheckMenuDataVersion constructor directly, so
 * the factory never keeps a built instance.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;

public final class CheckMenuDataVersion_Factory implements Factory<CheckMenuDataVersion> {
  private final Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

  private final Provider<InvalidateAllMenuData> invalidateAllMenuDataProvider;

  public CheckMenuDataVersion_Factory(
      Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider,
      Provider<InvalidateAllMenuData> invalidateAllMenuDataProvider) {
    this.currentUserPrefsRegistryProvider = currentUserPrefsRegistryProvider;
    this.invalidateAllMenuDataProvider = invalidateAllMenuDataProvider;
  }

  @Override
  public CheckMenuDataVersion get() {
    // Every call builds a new CheckMenuDataVersion, reading the registry provider before the
    // invalidation provider to match the constructor's argument order.
    return newInstance(currentUserPrefsRegistryProvider.get(), invalidateAllMenuDataProvider.get());
  }

  public static CheckMenuDataVersion_Factory create(
      Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider,
      Provider<InvalidateAllMenuData> invalidateAllMenuDataProvider) {
    return new CheckMenuDataVersion_Factory(currentUserPrefsRegistryProvider, invalidateAllMenuDataProvider);
  }

  public static CheckMenuDataVersion newInstance(CurrentUserPrefsRegistry currentUserPrefsRegistry,
      InvalidateAllMenuData invalidateAllMenuData) {
    return new CheckMenuDataVersion(currentUserPrefsRegistry, invalidateAllMenuData);
  }
}
