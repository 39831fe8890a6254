/*
 * Accepts the raw text read from a QR code.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes

interface BarcodeReaderHost {
    fun sendQRCodeText(text: String)
}
