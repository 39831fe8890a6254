/*
 * Sets a DepositServicesFragment's presenter field to the given DepositServicesPresenter in one
 * static call.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services;

public final class DepositServicesFragment_MembersInjector {
  public static void injectPresenter(DepositServicesFragment instance,
      DepositServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
