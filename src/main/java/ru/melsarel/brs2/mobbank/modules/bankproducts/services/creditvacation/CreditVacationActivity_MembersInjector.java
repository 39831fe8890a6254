/*
 * Assigns the given CreditVacationPresenter to a CreditVacationActivity's presenter field, with no
 * null check.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation;

public final class CreditVacationActivity_MembersInjector {
  public static void injectPresenter(CreditVacationActivity instance,
      CreditVacationPresenter presenter) {
    instance.presenter = presenter;
  }
}
