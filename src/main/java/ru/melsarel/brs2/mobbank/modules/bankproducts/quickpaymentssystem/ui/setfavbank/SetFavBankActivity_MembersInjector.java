/*
 * Sets a SetFavBankActivity's presenter field to the passed SetFavBankPresenter; a null presenter
 * is stored unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank;

public final class SetFavBankActivity_MembersInjector {
  public static void injectPresenter(SetFavBankActivity instance, SetFavBankPresenter presenter) {
    instance.presenter = presenter;
  }
}
