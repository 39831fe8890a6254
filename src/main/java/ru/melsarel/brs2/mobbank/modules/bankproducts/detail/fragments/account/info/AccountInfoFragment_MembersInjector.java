/*
 * Assigns a supplied AccountInfoPresenter directly to the presenter field of an
 * AccountInfoFragment.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info;

public final class AccountInfoFragment_MembersInjector {
  public static void injectPresenter(AccountInfoFragment instance, AccountInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
