/*
 * Assigns dependencies straight into fields of a LoginActivity, one field per static method, with
 * no null check, so callers must pass ready objects.
 */
package ru.melsarel.brs2.mobbank.modules.auth.login;

import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils;

public final class LoginActivity_MembersInjector {
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFingerprintUtils(LoginActivity instance,
      FingerprintUtils fingerprintUtils) {
    instance.fingerprintUtils = fingerprintUtils;
  }
}
