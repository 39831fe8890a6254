/*
 * Writes the given cancel presenter into an IBRecurringOperationCancelActivity's presenter field,
 * with no null check or other logic.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel;

public final class IBRecurringOperationCancelActivity_MembersInjector {
  public static void injectPresenter(IBRecurringOperationCancelActivity instance,
      IBRecurringOperationCancelPresenter presenter) {
    instance.presenter = presenter;
  }
}
