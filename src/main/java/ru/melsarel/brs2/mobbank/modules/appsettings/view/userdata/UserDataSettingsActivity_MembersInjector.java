/*
 * Assigns the given presenter directly to a UserDataSettingsActivity's presenter field, with no
 * checks.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata;

public final class UserDataSettingsActivity_MembersInjector {
  public static void injectPresenter(UserDataSettingsActivity instance,
      UserDataSettingsPresenter presenter) {
	instance.presenter = presenter;
  }
}
