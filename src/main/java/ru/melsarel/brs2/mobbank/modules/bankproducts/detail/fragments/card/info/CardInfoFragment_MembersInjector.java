/*
 * Assigns a supplied CardInfoPresenter directly to the presenter field of a CardInfoFragment.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info;

public final class CardInfoFragment_MembersInjector {
  public static void injectPresenter(CardInfoFragment instance, CardInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
