/*
 * Carries a scan outcome: card number and expiry strings on success, or a TextData message on
 * failure.
 */
package ru.melsarel.brs2.core_nfc.model

import ru.melsarel.brs2.utils.help_data.TextData

sealed class NfcScanResult {
    data class Success(val cardNumber: String, val expDate: String) : NfcScanResult()
    data class Failure(val message : TextData) : NfcScanResult()
}
