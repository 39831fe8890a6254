/*
 * Assigns the given presenter to a CardRequestRouteActivity, overwriting any presenter it already
 * held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route;

public final class CardRequestRouteActivity_MembersInjector {
  public static void injectPresenter(CardRequestRouteActivity instance,
      CardRequestRoutePresenter presenter) {
    instance.presenter = presenter;
  }
}
