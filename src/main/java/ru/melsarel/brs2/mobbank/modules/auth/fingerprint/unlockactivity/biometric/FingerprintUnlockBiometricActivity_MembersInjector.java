/*
 * Offers two static setters that write a biometric-unlock presenter and a password-unlock
 * presenter into the matching fields of a FingerprintUnlockBiometricActivity. Each setter touches
 * only its own field, without null checks, so they may run in either order.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint.unlockactivity.biometric;

import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockPresenter;

public final class FingerprintUnlockBiometricActivity_MembersInjector {
  public static void injectBiometricUnlockPresenter(FingerprintUnlockBiometricActivity instance,
      BiometricUnlockPresenter biometricUnlockPresenter) {
	instance.biometricUnlockPresenter = biometricUnlockPresenter;
  }

  public static void injectPasswordPresenter(FingerprintUnlockBiometricActivity instance,
      PasswordUnlockPresenter passwordPresenter) {
	instance.passwordPresenter = passwordPresenter;
  }
}
