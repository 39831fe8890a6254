/*
 * Assigns the given presenter to a DepositOfferListFragment's presenter field, overwriting any
 * presenter it already held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits;

public final class DepositOfferListFragment_MembersInjector {
  public static void injectPresenter(DepositOfferListFragment instance,
      DepositOfferListPresenter presenter) {
    instance.presenter = presenter;
  }
}
