/*
 * Assigns a supplied QPSDisablePresenter to the presenter field of a QPSDisableActivity, replacing
 * any value already held there.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable;

public final class QPSDisableActivity_MembersInjector {
  public static void injectPresenter(QPSDisableActivity instance, QPSDisablePresenter presenter) {
    instance.presenter = presenter;
  }
}
