/*
 * Sets the activity's presenter field to the given presenter and touches no other state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin;

public final class CardPinChangeActivity_MembersInjector {
  public static void injectPresenter(CardPinChangeActivity instance, CardPinChangePresenter presenter) {
    instance.presenter = presenter;
  }
}
