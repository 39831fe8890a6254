/*
 * Supplies InvalidatePaymentsMenuData objects to Dagger, each built around a
 * MenuItemDataRepository read from a stored provider when get() runs.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

public final class InvalidatePaymentsMenuData_Factory implements Factory<InvalidatePaymentsMenuData> {
  private final Provider<MenuItemDataRepository> repositoryProvider;

  public InvalidatePaymentsMenuData_Factory(Provider<MenuItemDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvalidatePaymentsMenuData get() {
    // Each call builds a new InvalidatePaymentsMenuData; the repository it receives is whatever
    // repositoryProvider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static InvalidatePaymentsMenuData_Factory create(
      Provider<MenuItemDataRepository> repositoryProvider) {
    // Static entry point with the same effect as the public constructor; it only stores the
    // provider and builds nothing yet.
    return new InvalidatePaymentsMenuData_Factory(repositoryProvider);
  }

  public static InvalidatePaymentsMenuData newInstance(MenuItemDataRepository repository) {
    return new InvalidatePaymentsMenuData(repository);
  }
}
