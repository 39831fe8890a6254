/*
 * Stores a DepositBindPresenter in the presenter field of the given DepositBindActivity.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind;

public final class DepositBindActivity_MembersInjector {
  public static void injectPresenter(DepositBindActivity instance, DepositBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
