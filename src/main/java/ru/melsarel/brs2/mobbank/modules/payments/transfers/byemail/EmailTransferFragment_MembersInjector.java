/*
 * Assigns the given presenter directly to an email transfer fragment's presenter field.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail;

public final class EmailTransferFragment_MembersInjector {
  public static void injectPresenter(EmailTransferFragment instance, EmailTransferPresenter presenter) {
    instance.presenter = presenter;
  }
}
