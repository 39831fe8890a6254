/*
 * Assigns a supplied BankSearchPresenter directly to a BankSearchActivity's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch;

public final class BankSearchActivity_MembersInjector {

  public static void injectPresenter(BankSearchActivity instance, BankSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
