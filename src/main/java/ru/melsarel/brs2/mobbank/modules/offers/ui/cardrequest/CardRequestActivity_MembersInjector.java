/*
 * Assigns the given presenter to a CardRequestActivity, overwriting any presenter it already held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest;

public final class CardRequestActivity_MembersInjector {
  public static void injectPresenter(CardRequestActivity instance, CardRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
