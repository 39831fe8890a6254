/*
 * Builds ScheduledPaymentsProvider instances from a LoadRecurringOperations use case and a
 * MenuItemsInfoFactory. The constructor keeps providers for both, and get() resolves them in that
 * order before handing them to newInstance, the single place that calls the
 * ScheduledPaymentsProvider constructor. create() is a static alias for the constructor, letting
 * callers obtain a factory without using new.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;

public final class ScheduledPaymentsProvider_Factory implements Factory<ScheduledPaymentsProvider> {
  private final Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  public ScheduledPaymentsProvider_Factory(
      Provider<LoadRecurringOperations> loadRecurringOperationsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    this.loadRecurringOperationsProvider = loadRecurringOperationsProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
  }

  @Override
  public ScheduledPaymentsProvider get() {
    // Each invocation pulls fresh values from both providers, so the returned
    // ScheduledPaymentsProvider is new every time.
    return newInstance(loadRecurringOperationsProvider.get(), menuItemsInfoFactoryProvider.get());
  }

  public static ScheduledPaymentsProvider_Factory create(
      Provider<LoadRecurringOperations> loadRecurringOperationsProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    return new ScheduledPaymentsProvider_Factory(loadRecurringOperationsProvider, menuItemsInfoFactoryProvider);
  }

  public static ScheduledPaymentsProvider newInstance(
      LoadRecurringOperations loadRecurringOperations, MenuItemsInfoFactory menuItemsInfoFactory) {
    return new ScheduledPaymentsProvider(loadRecurringOperations, menuItemsInfoFactory);
  }
}
