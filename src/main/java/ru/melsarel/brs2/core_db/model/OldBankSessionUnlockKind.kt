/*
 * Unlock kinds for old sessions; only FINGERPRINT makes isBiometricEnabled true without the
 * separate flag.
 */
package ru.melsarel.brs2.core_db.model

enum class OldBankSessionUnlockKind {
    FINGERPRINT,
    GRAPH_KEY,
    DIGITS,
    NONE
}
