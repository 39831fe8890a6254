/*
 * Writes a prepared presenter into a card-number transfer fragment's non-private presenter field,
 * replacing any earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber;

public final class CardNumberTransferFragment_MembersInjector {
  public static void injectPresenter(CardNumberTransferFragment instance,
      CardNumberTransferPresenter presenter) {
    instance.presenter = presenter;
  }
}
