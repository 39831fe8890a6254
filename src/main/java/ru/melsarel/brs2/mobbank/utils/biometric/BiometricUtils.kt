/*
 * Builds one shared biometric prompt configuration on first use; because device credentials are
 * disallowed, the negative button text is required.
 */
package ru.melsarel.brs2.mobbank.utils.biometric

import androidx.biometric.BiometricPrompt

object BiometricUtils {

    val promptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle("Северный Капитал")
            .setDeviceCredentialAllowed(false)
            .setNegativeButtonText("Отменить")
            .setConfirmationRequired(false)
            .build()
    }
}
