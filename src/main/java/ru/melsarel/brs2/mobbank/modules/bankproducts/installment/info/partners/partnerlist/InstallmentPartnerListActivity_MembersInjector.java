/*
 * Puts the supplied InstallmentPartnerListPresenter into the activity's presenter field, replacing
 * any presenter it held before.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist;

public final class InstallmentPartnerListActivity_MembersInjector {
  public static void injectPresenter(InstallmentPartnerListActivity instance,
      InstallmentPartnerListPresenter presenter) {
    instance.presenter = presenter;
  }
}
