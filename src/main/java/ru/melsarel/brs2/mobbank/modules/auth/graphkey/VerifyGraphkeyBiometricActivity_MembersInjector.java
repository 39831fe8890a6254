/*
 * Dagger member-injection helpers that write the password-unlock and biometric-unlock presenters
 * straight into fields of a VerifyGraphkeyBiometricActivity; each static method sets exactly one
 * field and does nothing else.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey;

import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockPresenter;

public final class VerifyGraphkeyBiometricActivity_MembersInjector {
  public static void injectPasswordPresenter(VerifyGraphkeyBiometricActivity instance,
      PasswordUnlockPresenter passwordPresenter) {
    instance.passwordPresenter = passwordPresenter;
  }

  public static void injectBiometricPresenter(VerifyGraphkeyBiometricActivity instance,
      BiometricUnlockPresenter biometricPresenter) {
    instance.biometricPresenter = biometricPresenter;
  }
}
