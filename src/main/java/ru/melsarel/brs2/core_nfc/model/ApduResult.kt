package ru.melsarel.brs2.core_nfc.model

/**
 * Status word closing an APDU answer; sw2 is null when the answer held a single byte only.
 */
data class ApduResult(val sw1: Byte, val sw2: Byte?) {

    override fun toString(): String =
        "%02X".format(sw1) + (sw2?.let { "%02X".format(it) } ?: "")

    companion object {
        /** Normal processing: command completed. */
        val SW_9000 = ApduResult(0x90.toByte(), 0x00)
    }
}
