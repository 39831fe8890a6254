/*
 * Builds SaveTemplatesOrder interactors from two providers: the CurrentUserPrefsRegistry, which
 * LoadTemplatesOrder also takes, and InvalidatePaymentsMenuData from the payments home module.
 * create stores the providers, get resolves them and calls newInstance, and newInstance invokes
 * the constructor directly.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;

public final class SaveTemplatesOrder_Factory implements Factory<SaveTemplatesOrder> {
  private final Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

  public SaveTemplatesOrder_Factory(
      Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    this.currentUserPrefsRegistryProvider = currentUserPrefsRegistryProvider;
    this.invalidatePaymentsMenuDataProvider = invalidatePaymentsMenuDataProvider;
  }

  @Override
  public SaveTemplatesOrder get() {
    // The registry is resolved first, then the invalidation interactor; both are requested anew on
    // every call, and the result is always a new SaveTemplatesOrder.
    return newInstance(
        currentUserPrefsRegistryProvider.get(), invalidatePaymentsMenuDataProvider.get());
  }

  public static SaveTemplatesOrder_Factory create(
      Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider,
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    return new SaveTemplatesOrder_Factory(
        currentUserPrefsRegistryProvider, invalidatePaymentsMenuDataProvider);
  }

  /**
   * The argument order matches the constructor, so callers building the interactor by hand pass
   * the registry before the invalidation interactor.
   */
  public static SaveTemplatesOrder newInstance(CurrentUserPrefsRegistry currentUserPrefsRegistry,
      InvalidatePaymentsMenuData invalidatePaymentsMenuData) {
    return new SaveTemplatesOrder(currentUserPrefsRegistry, invalidatePaymentsMenuData);
  }
}
