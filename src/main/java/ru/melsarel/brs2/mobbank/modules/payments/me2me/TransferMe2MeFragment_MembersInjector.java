/*
 * Assigns a supplied TransferMe2MePresenter directly to a TransferMe2MeFragment's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me;

public final class TransferMe2MeFragment_MembersInjector {

  public static void injectPresenter(TransferMe2MeFragment instance, TransferMe2MePresenter presenter) {
    instance.presenter = presenter;
  }
}
