/*
 * Assigns the given AddInstallmentPresenter to the activity's presenter field, overwriting any
 * previous value.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.add;

public final class AddInstallmentActivity_MembersInjector {
  public static void injectPresenter(AddInstallmentActivity instance,
      AddInstallmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
