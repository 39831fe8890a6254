/*
 * Stores the given BankInfoPresenter in the presenter field of a ContactsActivity.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts;

public final class ContactsActivity_MembersInjector {
  public static void injectPresenter(ContactsActivity instance, BankInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
