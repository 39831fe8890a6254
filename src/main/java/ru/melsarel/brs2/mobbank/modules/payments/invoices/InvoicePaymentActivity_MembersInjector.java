/*
 * Assigns a supplied InvoicePaymentPresenter directly to an InvoicePaymentActivity's presenter
 * field.
 */
package ru.melsarel.brs2.mobbank.modules.payments.invoices;

public final class InvoicePaymentActivity_MembersInjector {

  public static void injectPresenter(InvoicePaymentActivity instance, InvoicePaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
