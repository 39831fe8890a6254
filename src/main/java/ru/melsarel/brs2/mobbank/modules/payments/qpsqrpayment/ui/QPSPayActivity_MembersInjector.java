/*
 * Sets the presenter field of a QPSPayActivity by plain assignment, without a null check.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui;

public final class QPSPayActivity_MembersInjector {
  public static void injectPresenter(QPSPayActivity instance, QPSPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
