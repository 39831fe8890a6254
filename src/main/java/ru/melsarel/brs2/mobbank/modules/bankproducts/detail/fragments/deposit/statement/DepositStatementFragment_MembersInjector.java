/*
 * Sets a DepositStatementFragment's presenter field to the given DepositStatementPresenter in one
 * static call.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement;

public final class DepositStatementFragment_MembersInjector {
  public static void injectPresenter(DepositStatementFragment instance,
      DepositStatementPresenter presenter) {
    instance.presenter = presenter;
  }
}
