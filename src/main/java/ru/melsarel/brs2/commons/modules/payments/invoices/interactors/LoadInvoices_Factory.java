/*
 * Builds LoadInvoices objects for Dagger injection: get() asks the stored provider for an
 * InvoicesDataManager and hands it to newInstance, which calls the constructor.
 */
package ru.melsarel.brs2.commons.modules.payments.invoices.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager;

public final class LoadInvoices_Factory implements Factory<LoadInvoices> {
  /**
   * The provider is stored rather than resolved at construction, so the data manager is looked up
   * only when get() runs, once per call.
   */
  private final Provider<InvoicesDataManager> invoicesDataManagerProvider;

  public LoadInvoices_Factory(Provider<InvoicesDataManager> invoicesDataManagerProvider) {
    this.invoicesDataManagerProvider = invoicesDataManagerProvider;
  }

  @Override
  public LoadInvoices get() {
    return newInstance(invoicesDataManagerProvider.get());
  }

  public static LoadInvoices_Factory create(
      Provider<InvoicesDataManager> invoicesDataManagerProvider) {
    return new LoadInvoices_Factory(invoicesDataManagerProvider);
  }

  public static LoadInvoices newInstance(InvoicesDataManager invoicesDataManager) {
    return new LoadInvoices(invoicesDataManager);
  }
}
