/*
 * Hands a ready presenter to an account-to-account transfer fragment by writing its non-private
 * presenter field directly.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount;

public final class AccountToAccountTransferFragment_MembersInjector {
  public static void injectPresenter(AccountToAccountTransferFragment instance,
      AccountToAccountTransferPresenter presenter) {
    instance.presenter = presenter;
  }
}
