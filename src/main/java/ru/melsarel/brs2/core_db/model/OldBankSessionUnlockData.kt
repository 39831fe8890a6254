/*
 * Unlock settings of an old session: the chosen kind plus optional stored hashes.
 */
package ru.melsarel.brs2.core_db.model

data class OldBankSessionUnlockData(
    val unlockKind: OldBankSessionUnlockKind,
    var graphKeyHash: String? = null,
    val digitsCodeHash: String? = null,
    val isFingerprintUnlockEnabled: Boolean = false
) {
    /**
     * True for the FINGERPRINT kind, or for any kind with isFingerprintUnlockEnabled set, e.g.
     * DIGITS with the flag true.
     */
    val isBiometricEnabled: Boolean
        get() = unlockKind == OldBankSessionUnlockKind.FINGERPRINT || isFingerprintUnlockEnabled
}
