/*
 * Writes the supplied presenter into the state services pay activity's presenter field, which must
 * stay non-private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.pay;

public final class StateServicesAccrualPayActivity_MembersInjector {
  public static void injectPresenter(StateServicesAccrualPayActivity instance,
      StateServicesAccrualPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
