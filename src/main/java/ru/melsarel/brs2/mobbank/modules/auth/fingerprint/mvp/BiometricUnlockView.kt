/*
 * Operations the biometric unlock presenter calls to show the prompt with its callback, toggle the
 * button and report success.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp

import androidx.biometric.BiometricPrompt

interface BiometricUnlockView {
    fun showBiometricPrompt(cb: BiometricPrompt.AuthenticationCallback)
    fun showBiometricButton()
    fun hideBiometricButton()
    fun onBiometricSuccess()
}
