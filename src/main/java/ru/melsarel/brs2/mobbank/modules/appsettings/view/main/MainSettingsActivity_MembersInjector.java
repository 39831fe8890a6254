/*
 * Assigns the given presenter directly to a MainSettingsActivity's presenter field, with no
 * checks.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.main;

public final class MainSettingsActivity_MembersInjector {
  public static void injectPresenter(MainSettingsActivity instance,
      MainSettingsPresenter presenter) {
	instance.presenter = presenter;
  }
}
