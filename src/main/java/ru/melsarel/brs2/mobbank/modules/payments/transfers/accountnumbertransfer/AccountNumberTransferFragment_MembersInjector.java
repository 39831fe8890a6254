/*
 * Assigns the given AccountNumberTransferPresenter to the presenter field of an
 * AccountNumberTransferFragment, replacing any earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer;

public final class AccountNumberTransferFragment_MembersInjector {
  public static void injectPresenter(AccountNumberTransferFragment instance,
      AccountNumberTransferPresenter presenter) {
    instance.presenter = presenter;
  }
}
