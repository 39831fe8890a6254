/*
 * Writes the given detail presenter into an IBRecurringOperationDetailActivity's presenter field
 * by plain assignment, with no check.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail;

public final class IBRecurringOperationDetailActivity_MembersInjector {
  public static void injectPresenter(IBRecurringOperationDetailActivity instance,
      IBRecurringOperationDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
