/*
 * Sets the activity's presenter field directly, so that field must not be private.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist;

public final class ContactListActivity_MembersInjector {
  public static void injectPresenter(ContactListActivity instance,
      ContactListPresenter presenter) {
    instance.presenter = presenter;
  }
}
