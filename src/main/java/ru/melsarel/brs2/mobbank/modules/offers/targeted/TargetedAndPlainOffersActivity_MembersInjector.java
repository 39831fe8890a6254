/*
 * Assigns the given presenter to a TargetedAndPlainOffersActivity, overwriting any presenter it
 * already held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted;

public final class TargetedAndPlainOffersActivity_MembersInjector {
  public static void injectPresenter(TargetedAndPlainOffersActivity instance,
      OffersTargetedPresenter presenter) {
    instance.presenter = presenter;
  }
}
