/*
 * Assigns the given presenter to an OfferRejectActivity, overwriting any presenter it already
 * held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted.reject;

public final class OfferRejectActivity_MembersInjector {
  public static void injectPresenter(OfferRejectActivity instance, OfferRejectPresenter presenter) {
    instance.presenter = presenter;
  }
}
