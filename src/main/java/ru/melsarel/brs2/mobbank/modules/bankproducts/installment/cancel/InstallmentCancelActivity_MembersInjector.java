/*
 * Stores the supplied InstallmentCancelPresenter in the activity's presenter field, replacing
 * whatever was there.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel;

public final class InstallmentCancelActivity_MembersInjector {
  public static void injectPresenter(InstallmentCancelActivity instance,
      InstallmentCancelPresenter presenter) {
    instance.presenter = presenter;
  }
}
