/*
 * Writes the presenter straight into the activity's presenter field, replacing any earlier value;
 * the field must be visible from this package.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1;

public final class OpenPushSettingsActivity_MembersInjector {
  public static void injectPresenter(OpenPushSettingsActivity instance,
      OpenPushSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
