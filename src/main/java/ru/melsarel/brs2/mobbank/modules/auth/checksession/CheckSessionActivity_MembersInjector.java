/*
 * Assigns the given presenter straight to a CheckSessionActivity's presenter field, unchecked.
 */
package ru.melsarel.brs2.mobbank.modules.auth.checksession;

public final class CheckSessionActivity_MembersInjector {
  public static void injectPresenter(CheckSessionActivity instance,
      CheckSessionPresenter presenter) {
	instance.presenter = presenter;
  }
}
