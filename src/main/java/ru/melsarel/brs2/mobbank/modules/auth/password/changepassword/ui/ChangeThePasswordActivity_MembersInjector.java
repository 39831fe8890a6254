/*
 * Assigns the presenter and the FingerprintUtils of a ChangeThePasswordActivity through two
 * independent static setters. Each setter writes one field directly, and either can be called
 * alone and in any order.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui;

import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils;

public final class ChangeThePasswordActivity_MembersInjector {
  public static void injectPresenter(ChangeThePasswordActivity instance,
      ChangeThePasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFingerprintUtils(ChangeThePasswordActivity instance,
      FingerprintUtils fingerprintUtils) {
    instance.fingerprintUtils = fingerprintUtils;
  }
}
