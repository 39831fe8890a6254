/*
 * Builds LoadTemplatesOrder interactors from a CurrentUserPrefsRegistry provider; the same
 * interactor type is the first dependency taken by TemplatesRepositoryImpl_Factory. create stores
 * the provider, get resolves it and newInstance calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;

public final class LoadTemplatesOrder_Factory implements Factory<LoadTemplatesOrder> {
  private final Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

  public LoadTemplatesOrder_Factory(
      Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider) {
    this.currentUserPrefsRegistryProvider = currentUserPrefsRegistryProvider;
  }

  @Override
  public LoadTemplatesOrder get() {
    // Resolves the registry once per call and passes it to a fresh interactor; the factory keeps
    // no instance of its own.
    return newInstance(currentUserPrefsRegistryProvider.get());
  }

  public static LoadTemplatesOrder_Factory create(
      Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider) {
    return new LoadTemplatesOrder_Factory(currentUserPrefsRegistryProvider);
  }

  public static LoadTemplatesOrder newInstance(CurrentUserPrefsRegistry currentUserPrefsRegistry) {
    return new LoadTemplatesOrder(currentUserPrefsRegistry);
  }
}
