/*
 * Assigns the given presenter to an InsuranceOfferListFragment's presenter field, overwriting any
 * presenter it already held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance;

public final class InsuranceOfferListFragment_MembersInjector {
  public static void injectPresenter(InsuranceOfferListFragment instance,
      InsuranceOfferListPresenter presenter) {
    instance.presenter = presenter;
  }
}
