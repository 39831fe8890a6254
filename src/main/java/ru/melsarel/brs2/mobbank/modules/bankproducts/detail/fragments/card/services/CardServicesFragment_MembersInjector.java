/*
 * Sets a CardServicesFragment's presenter field to the given CardServicesPresenter in one static
 * call.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services;

public final class CardServicesFragment_MembersInjector {
  public static void injectPresenter(CardServicesFragment instance,
      CardServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
