/*
 * Writes the given presenter straight into the activity's presenter field, so that field must be
 * visible from this package.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1;

public final class OperationConfirmSettingsV2Activity_MembersInjector {
  public static void injectPresenter(OperationConfirmSettingsV2Activity instance,
      OperationConfirmSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
