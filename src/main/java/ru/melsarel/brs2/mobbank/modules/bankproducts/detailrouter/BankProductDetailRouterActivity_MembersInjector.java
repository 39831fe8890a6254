/*
 * Static helper that assigns a BankProductDetailRouterPresenter to a
 * BankProductDetailRouterActivity's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter;

public final class BankProductDetailRouterActivity_MembersInjector {
  public static void injectPresenter(BankProductDetailRouterActivity instance,
      BankProductDetailRouterPresenter presenter) {
    instance.presenter = presenter;
  }
}
