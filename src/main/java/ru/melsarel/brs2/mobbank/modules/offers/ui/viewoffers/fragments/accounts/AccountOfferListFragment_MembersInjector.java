/*
 * Assigns the given presenter to an AccountOfferListFragment's presenter field, overwriting any
 * presenter it already held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts;

public final class AccountOfferListFragment_MembersInjector {
  public static void injectPresenter(AccountOfferListFragment instance,
      AccountOfferListPresenter presenter) {
    instance.presenter = presenter;
  }
}
