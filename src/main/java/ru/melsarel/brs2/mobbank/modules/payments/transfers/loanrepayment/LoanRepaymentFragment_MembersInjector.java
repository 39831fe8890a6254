/*
 * Injects a loan repayment presenter by assigning it directly to the fragment's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment;

public final class LoanRepaymentFragment_MembersInjector {
  public static void injectPresenter(LoanRepaymentFragment instance,
      LoanRepaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
