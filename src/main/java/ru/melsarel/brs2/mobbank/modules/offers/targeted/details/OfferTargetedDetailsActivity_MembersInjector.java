/*
 * Assigns the given presenter to an OfferTargetedDetailsActivity's presenter field, overwriting
 * any presenter it already held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted.details;

public final class OfferTargetedDetailsActivity_MembersInjector {
  public static void injectPresenter(OfferTargetedDetailsActivity instance,
      OfferTargetedDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
