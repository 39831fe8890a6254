/*
 * Injects the C2B payment activity by setting its non-private presenter field directly.
 */
package ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment;

public final class C2BPaymentActivity_MembersInjector {
  public static void injectPresenter(C2BPaymentActivity instance, C2BPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
