/*
 * Puts the supplied InstallmentPartnerGroupListPresenter into the fragment's presenter field, so
 * the fragment uses it from then on.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment;

public final class InstallmentPartnersFragment_MembersInjector {
  public static void injectPresenter(InstallmentPartnersFragment instance,
      InstallmentPartnerGroupListPresenter presenter) {
    instance.presenter = presenter;
  }
}
