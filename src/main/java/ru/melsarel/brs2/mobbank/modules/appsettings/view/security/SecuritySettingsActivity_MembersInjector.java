/*
 * Assigns the given presenter directly to a SecuritySettingsActivity's presenter field, with no
 * checks.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.security;

public final class SecuritySettingsActivity_MembersInjector {
  public static void injectPresenter(SecuritySettingsActivity instance,
      SecuritySettingsPresenter presenter) {
	instance.presenter = presenter;
  }
}
