/*
 * Stores the supplied InstallmentDetailPresenter in the activity's presenter field, replacing
 * whatever was there before.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail;

public final class InstallmentDetailActivity_MembersInjector {
  public static void injectPresenter(InstallmentDetailActivity instance,
      InstallmentDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
