/*
 * Assigns the given presenter to a DigitalCardRequestActivity's presenter field, overwriting any
 * presenter it already held.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest;

public final class DigitalCardRequestActivity_MembersInjector {
  public static void injectPresenter(DigitalCardRequestActivity instance,
      DigitalCardRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
