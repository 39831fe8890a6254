/*
 * Assigns a DepositTacitPresenter to the presenter field of a DepositTacitActivity, overwriting
 * whatever it held.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation;

public final class DepositTacitActivity_MembersInjector {
  public static void injectPresenter(DepositTacitActivity instance, DepositTacitPresenter presenter) {
    instance.presenter = presenter;
  }
}
