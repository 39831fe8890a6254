/*
 * Sets the presenter field of a CreateRecurringPaymentActivity instance directly, replacing any
 * earlier value.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring;

public final class CreateRecurringPaymentActivity_MembersInjector {
  public static void injectPresenter(CreateRecurringPaymentActivity instance,
      CreateRecurringPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
