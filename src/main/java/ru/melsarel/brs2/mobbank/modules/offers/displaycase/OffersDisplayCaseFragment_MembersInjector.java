/*
 * Assigns the given presenter to an OffersDisplayCaseFragment, overwriting any presenter it
 * already held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.displaycase;

public final class OffersDisplayCaseFragment_MembersInjector {
  public static void injectPresenter(OffersDisplayCaseFragment instance,
      OffersDisplayCasePresenter presenter) {
    instance.presenter = presenter;
  }
}
