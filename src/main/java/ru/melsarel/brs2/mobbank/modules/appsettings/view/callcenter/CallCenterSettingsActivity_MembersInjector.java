/*
 * Writes the given codes presenter straight into a CallCenterSettingsActivity's presenter field,
 * unchecked.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter;

public final class CallCenterSettingsActivity_MembersInjector {
  public static void injectPresenter(CallCenterSettingsActivity instance,
      CallCenterCodesPresenter presenter) {
	instance.presenter = presenter;
  }
}
