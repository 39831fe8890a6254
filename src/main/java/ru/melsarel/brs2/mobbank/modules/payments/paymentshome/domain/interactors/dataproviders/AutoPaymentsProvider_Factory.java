/*
 * Builds an AutoPaymentsProvider from a LoadAutoPayments use case and a MenuItemsInfoFactory. The
 * two providers are stored at construction and read only inside get(), which passes one instance
 * of each to newInstance. That static method can also construct the provider directly from
 * ready-made objects.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.autopayments.interactors.LoadAutoPayments;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;

public final class AutoPaymentsProvider_Factory implements Factory<AutoPaymentsProvider> {
  private final Provider<LoadAutoPayments> loadAutoPaymentsProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  public AutoPaymentsProvider_Factory(Provider<LoadAutoPayments> loadAutoPaymentsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    this.loadAutoPaymentsProvider = loadAutoPaymentsProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
  }

  @Override
  public AutoPaymentsProvider get() {
    // Every call resolves both providers afresh and returns a new AutoPaymentsProvider, so this
    // factory itself shares no instance.
    return newInstance(loadAutoPaymentsProvider.get(), menuItemsInfoFactoryProvider.get());
  }

  public static AutoPaymentsProvider_Factory create(
      Provider<LoadAutoPayments> loadAutoPaymentsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    return new AutoPaymentsProvider_Factory(loadAutoPaymentsProvider, menuItemsInfoFactoryProvider);
  }

  public static AutoPaymentsProvider newInstance(LoadAutoPayments loadAutoPayments,
      MenuItemsInfoFactory menuItemsInfoFactory) {
    return new AutoPaymentsProvider(loadAutoPayments, menuItemsInfoFactory);
  }
}
