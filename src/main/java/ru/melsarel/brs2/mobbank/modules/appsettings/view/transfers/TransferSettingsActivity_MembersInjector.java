/*
 * Assigns the given presenter directly to a TransferSettingsActivity's presenter field, with no
 * checks.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers;

public final class TransferSettingsActivity_MembersInjector {
  public static void injectPresenter(TransferSettingsActivity instance,
      TransferSettingsPresenter presenter) {
	instance.presenter = presenter;
  }
}
