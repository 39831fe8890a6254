/*
 * Assigns the presenter directly to the activity's presenter field, with no null check.
 */
package ru.melsarel.brs2.mobbank.modules.user;

public final class WelcomeActivity_MembersInjector {
  public static void injectPresenter(WelcomeActivity instance, WelcomePresenter presenter) {
    instance.presenter = presenter;
  }
}
