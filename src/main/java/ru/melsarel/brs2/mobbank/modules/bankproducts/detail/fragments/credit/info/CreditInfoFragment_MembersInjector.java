/*
 * Assigns a supplied CreditInfoPresenter directly to the presenter field of a CreditInfoFragment.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info;

public final class CreditInfoFragment_MembersInjector {
  public static void injectPresenter(CreditInfoFragment instance, CreditInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
