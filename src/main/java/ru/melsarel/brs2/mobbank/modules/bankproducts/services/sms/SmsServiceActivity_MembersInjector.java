/*
 * Sets the activity's presenter field to the given presenter and touches no other state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms;

public final class SmsServiceActivity_MembersInjector {
  public static void injectPresenter(SmsServiceActivity instance, SmsServicePresenter presenter) {
    instance.presenter = presenter;
  }
}
