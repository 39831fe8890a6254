/*
 * Assigns a PaymentInfoPresenter to a PaymentInfoFragment's presenter field, replacing any value
 * it held before.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info;

public final class PaymentInfoFragment_MembersInjector {
  public static void injectPresenter(PaymentInfoFragment instance, PaymentInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
