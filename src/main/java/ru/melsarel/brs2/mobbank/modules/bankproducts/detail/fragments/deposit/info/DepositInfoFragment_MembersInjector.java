/*
 * Assigns a supplied DepositInfoPresenter directly to the presenter field of a
 * DepositInfoFragment.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info;

public final class DepositInfoFragment_MembersInjector {
  public static void injectPresenter(DepositInfoFragment instance, DepositInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
