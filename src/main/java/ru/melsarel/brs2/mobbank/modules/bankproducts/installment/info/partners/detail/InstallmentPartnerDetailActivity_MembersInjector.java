/*
 * Writes the supplied InstallmentPartnerDetailPresenter into the activity's presenter field,
 * replacing any value already set there.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.detail;

public final class InstallmentPartnerDetailActivity_MembersInjector {
  public static void injectPresenter(InstallmentPartnerDetailActivity instance,
      InstallmentPartnerDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
