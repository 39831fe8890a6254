/*
 * Assigns the given view-model factory directly to the request activity's viewModelFactory field,
 * storing a null argument as is.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request;

public final class CashCreditOnlineRequestActivity_MembersInjector {
  public static void injectViewModelFactory(CashCreditOnlineRequestActivity instance,
      CashCreditOnlineViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
