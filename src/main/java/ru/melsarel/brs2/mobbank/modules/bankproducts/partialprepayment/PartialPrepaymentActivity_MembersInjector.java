/*
 * Stores the given presenter in the activity's presenter field, replacing any previous one; no
 * null check is made.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment;

public final class PartialPrepaymentActivity_MembersInjector {
  public static void injectPresenter(PartialPrepaymentActivity instance,
      PartialPrepaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
