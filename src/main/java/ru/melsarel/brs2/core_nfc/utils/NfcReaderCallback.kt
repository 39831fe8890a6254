package ru.melsarel.brs2.core_nfc.utils

import ru.melsarel.brs2.core_nfc.model.NfcScanResult

/**
 * A screen that listens for NFC card reads (NfcReader.startScan(callback)) gets each result here.
 */
interface NfcReaderCallback {
    fun sendNfcResult(result: NfcScanResult)
}
