/*
 * Provides three static setters that write the digital-code, password-unlock and biometric-unlock
 * presenters into the matching fields of a DigitalCodeUnlockBiometricActivity. Each setter touches
 * only its own field and assigns its argument without checks, so the setters can be called in any
 * order.
 */
package ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric;

import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockPresenter;
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockPresenter;

public final class DigitalCodeUnlockBiometricActivity_MembersInjector {
  public static void injectDigitalCodePresenter(DigitalCodeUnlockBiometricActivity instance,
      DigitalCodeVerifyBiometricPresenter digitalCodePresenter) {
	instance.digitalCodePresenter = digitalCodePresenter;
  }

  public static void injectPasswordPresenter(DigitalCodeUnlockBiometricActivity instance,
      PasswordUnlockPresenter passwordPresenter) {
	instance.passwordPresenter = passwordPresenter;
  }

  public static void injectBiometricPresenter(DigitalCodeUnlockBiometricActivity instance,
      BiometricUnlockPresenter biometricPresenter) {
	instance.biometricPresenter = biometricPresenter;
  }
}
