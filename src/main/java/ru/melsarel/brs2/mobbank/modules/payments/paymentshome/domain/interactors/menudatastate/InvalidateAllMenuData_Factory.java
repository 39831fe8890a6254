/*
 * Supplies InvalidateAllMenuData objects to Dagger, each built with an InvalidatePaymentsMenuData
 * taken from a stored provider.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidateAllMenuData_Factory implements Factory<InvalidateAllMenuData> {
  private final Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

  public InvalidateAllMenuData_Factory(
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    this.invalidatePaymentsMenuDataProvider = invalidatePaymentsMenuDataProvider;
  }

  @Override
  public InvalidateAllMenuData get() {
    // The provider is read on each call, so a provider that itself builds a new
    // InvalidatePaymentsMenuData gives each InvalidateAllMenuData its own one.
    return newInstance(invalidatePaymentsMenuDataProvider.get());
  }

  public static InvalidateAllMenuData_Factory create(
      Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider) {
    return new InvalidateAllMenuData_Factory(invalidatePaymentsMenuDataProvider);
  }

  /**
   * Lets callers that already hold an InvalidatePaymentsMenuData build the object directly,
   * without going through any provider.
   */
  public static InvalidateAllMenuData newInstance(
      InvalidatePaymentsMenuData invalidatePaymentsMenuData) {
    return new InvalidateAllMenuData(invalidatePaymentsMenuData);
  }
}
