/*
 * Assigns the given presenter to an AccountRequestActivity, overwriting any presenter it already
 * held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest;

public final class AccountRequestActivity_MembersInjector {
  public static void injectPresenter(AccountRequestActivity instance,
      AccountRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
