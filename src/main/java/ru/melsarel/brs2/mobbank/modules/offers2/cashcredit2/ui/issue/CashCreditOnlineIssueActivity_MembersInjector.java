/*
 * Writes the given view-model factory straight into the issue activity's viewModelFactory field,
 * with no null check.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue;

public final class CashCreditOnlineIssueActivity_MembersInjector {
  public static void injectViewModelFactory(CashCreditOnlineIssueActivity instance,
      CashCreditOnlineIssueViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
