/*
 * Writes the presenter and the FingerprintUtils into a RestoreAccessV2Activity, one field per
 * static method. Each field keeps its prior value until its own method is called.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui;

import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils;

public final class RestoreAccessV2Activity_MembersInjector {
  public static void injectPresenter(RestoreAccessV2Activity instance,
      RestoreAccessV2Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFingerprintUtils(RestoreAccessV2Activity instance,
      FingerprintUtils fingerprintUtils) {
    instance.fingerprintUtils = fingerprintUtils;
  }
}
