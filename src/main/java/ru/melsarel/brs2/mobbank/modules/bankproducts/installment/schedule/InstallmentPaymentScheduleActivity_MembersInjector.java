/*
 * Puts the supplied presenter into the activity's presenter field, overwriting whatever was there;
 * a null argument is stored as is, because nothing here checks it.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule;

public final class InstallmentPaymentScheduleActivity_MembersInjector {
  public static void injectPresenter(InstallmentPaymentScheduleActivity instance,
      InstallmentPaymentSchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
