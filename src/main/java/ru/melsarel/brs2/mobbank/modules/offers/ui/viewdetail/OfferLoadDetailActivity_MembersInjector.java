/*
 * Assigns the given presenter to an OfferLoadDetailActivity, overwriting any presenter it already
 * held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail;

public final class OfferLoadDetailActivity_MembersInjector {
  public static void injectPresenter(OfferLoadDetailActivity instance,
      OfferLoadDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
