/*
 * Describes how a locked session is unlocked: its kind, optional code hashes and a fingerprint
 * flag.
 */
package ru.melsarel.brs2.commons.modules.auth.domain

data class SessionUnlockData(
    val unlockKind: SessionUnlockKind,
    var graphKeyHash: String? = null,
    val digitsCodeHash: String? = null,
    val isFingerprintUnlockEnabled: Boolean = false
) {
    /**
     * True for the FINGERPRINT kind, or for any kind with the flag set.
     */
    fun isBiometricEnabled(): Boolean {
        return unlockKind == SessionUnlockKind.FINGERPRINT || isFingerprintUnlockEnabled
    }
}
