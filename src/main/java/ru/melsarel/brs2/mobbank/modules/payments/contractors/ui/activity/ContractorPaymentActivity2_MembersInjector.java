/*
 * Assigns the contractor payment presenter straight into the activity's presenter field, which
 * must be non-private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity;

public final class ContractorPaymentActivity2_MembersInjector {
  public static void injectPresenter(ContractorPaymentActivity2 instance,
      ContractorPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
