/*
 * Sets a CreditServicesFragment's presenter field to the given CreditServicesPresenter in one
 * static call.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services;

public final class CreditServicesFragment_MembersInjector {
  public static void injectPresenter(CreditServicesFragment instance,
      CreditServicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
