/*
 * Injects the cancellation activity by writing the given presenter into its presenter field, which
 * cannot be private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell;

public final class AutopaymentCancellationActivity_MembersInjector {
  public static void injectPresenter(AutopaymentCancellationActivity instance,
      AutopaymentCancelPresenter presenter) {
    instance.presenter = presenter;
  }
}
