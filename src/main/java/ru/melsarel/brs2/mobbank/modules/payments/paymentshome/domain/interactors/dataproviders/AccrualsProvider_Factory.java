/*
 * Assembles an AccrualsProvider from three inputs: the LoadAccrualsInfo and LoadInvoices use cases
 * and a MenuItemsInfoFactory. Building the factory only stores the three providers; get() resolves
 * them in declaration order and passes the results positionally to newInstance, which forwards
 * them unchanged to the AccrualsProvider constructor. newInstance can be called on its own when
 * the three objects already exist, bypassing the providers.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo;
import ru.melsarel.brs2.commons.modules.payments.invoices.interactors.LoadInvoices;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;

public final class AccrualsProvider_Factory implements Factory<AccrualsProvider> {
  private final Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

  private final Provider<LoadInvoices> loadInvoicesProvider;

  private final Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

  public AccrualsProvider_Factory(Provider<LoadAccrualsInfo> loadAccrualsInfoProvider,
      Provider<LoadInvoices> loadInvoicesProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    this.loadAccrualsInfoProvider = loadAccrualsInfoProvider;
    this.loadInvoicesProvider = loadInvoicesProvider;
    this.menuItemsInfoFactoryProvider = menuItemsInfoFactoryProvider;
  }

  @Override
  public AccrualsProvider get() {
    // Resolution order here is accruals, invoices, then menu factory, so a provider with side
    // effects would run in that sequence on each call.
    return newInstance(loadAccrualsInfoProvider.get(), loadInvoicesProvider.get(), menuItemsInfoFactoryProvider.get());
  }

  public static AccrualsProvider_Factory create(
      Provider<LoadAccrualsInfo> loadAccrualsInfoProvider,
      Provider<LoadInvoices> loadInvoicesProvider,
      Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider) {
    return new AccrualsProvider_Factory(loadAccrualsInfoProvider, loadInvoicesProvider, menuItemsInfoFactoryProvider);
  }

  public static AccrualsProvider newInstance(LoadAccrualsInfo loadAccrualsInfo,
      LoadInvoices loadInvoices, MenuItemsInfoFactory menuItemsInfoFactory) {
    return new AccrualsProvider(loadAccrualsInfo, loadInvoices, menuItemsInfoFactory);
  }
}
