/*
 * Writes the supplied presenter into the autopayment info fragment's presenter field by direct
 * access.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info;

public final class AutopaymentInfoFragment_MembersInjector {
  public static void injectPresenter(AutopaymentInfoFragment instance,
      AutopaymentInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
