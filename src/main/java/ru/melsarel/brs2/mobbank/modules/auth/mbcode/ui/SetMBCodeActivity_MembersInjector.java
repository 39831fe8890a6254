/*
 * Writes the given SetMBCodePresenter into the activity's presenter field, with no null check.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui;

public final class SetMBCodeActivity_MembersInjector {
  public static void injectPresenter(SetMBCodeActivity instance, SetMBCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
