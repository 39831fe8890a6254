/*
 * Assigns an InsurancePresenter to the presenter field of an InsuranceActivity.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance;

public final class InsuranceActivity_MembersInjector {
  public static void injectPresenter(InsuranceActivity instance, InsurancePresenter presenter) {
    instance.presenter = presenter;
  }
}
