/*
 * Assigns the presenter straight to the create-autopayment activity's field, which therefore must
 * stay non-private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.create;

public final class CreateAutoPaymentActivity_MembersInjector {
  public static void injectPresenter(CreateAutoPaymentActivity instance,
      CreateAutoPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
