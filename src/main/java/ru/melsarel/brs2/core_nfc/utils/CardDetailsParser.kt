package ru.melsarel.brs2.core_nfc.utils

import java.security.SecureRandom
import java.util.Calendar
import javax.inject.Inject
import ru.melsarel.brs2.core_nfc.model.Afl
import ru.melsarel.brs2.core_nfc.model.ApduResult

/**
 * Builds the EMV contactless commands (PPSE, SELECT, GET PROCESSING OPTIONS, READ RECORD) and reads
 * the card number and expiry date out of the answers.
 */
class CardDetailsParser @Inject constructor() {

    private val random = SecureRandom()

    /**
     * SELECT of the contactless payment system environment "2PAY.SYS.DDF01".
     */
    fun getAppsCommand(): ByteArray = selectCommand(PPSE.toByteArray(Charsets.US_ASCII))

    /**
     * Application identifiers (tag 4F) listed in the PPSE answer, in card order.
     */
    fun getAidsByPpse(response: ByteArray): List<ByteArray> = collectTag(response, TAG_AID)

    fun getAidSelectCommand(aid: ByteArray): ByteArray = selectCommand(aid)

    /**
     * GET PROCESSING OPTIONS with the data the card asks for in its PDOL (tag 9F38 of the SELECT
     * answer); an empty template when the card asks for nothing.
     */
    fun getGpoCommand(selectResponse: ByteArray): ByteArray {
        val pdol = searchTag(selectResponse, "9F38")
        val data = pdol?.let { parseDol(it) }.orEmpty()
            .fold(ByteArray(0)) { acc, (tag, length) -> acc + terminalValue(tag.toHex(), length) }
        return byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0x00, 0x00, (data.size + 2).toByte(), 0x83.toByte(), data.size.toByte()) +
            data + byteArrayOf(0x00)
    }

    /**
     * READ RECORD commands (hex) for every record the application file locator (tag 94) names.
     */
    fun getAflCommands(afl: ByteArray): List<String> =
        afl.toList().chunked(4).filter { it.size == 4 }
            .map { Afl(sfi = (it[0].toInt() and 0xFF) shr 3, first = it[1], last = it[2], dar = it[3]) }
            .flatMap { entry ->
                ((entry.first.toInt() and 0xFF)..(entry.last.toInt() and 0xFF)).map { record ->
                    "00B2%02X%02X00".format(record, (entry.sfi shl 3) or 0x04)
                }
            }

    /**
     * Card number and expiry date ("MM/YY") from the track 2 equivalent (tag 57), or from the PAN
     * (5A) and expiry date (5F24) tags; null when the answer holds neither.
     */
    fun getCardData(response: ByteArray): Pair<String, String>? {
        searchTag(response, "57")?.toHex()?.let { track2 ->
            val separator = track2.indexOf('D')
            if (separator > 0 && track2.length >= separator + 5) {
                val yymm = track2.substring(separator + 1, separator + 5)
                return track2.substring(0, separator) to expiry(yymm)
            }
        }
        val pan = searchTag(response, "5A")?.toHex()?.trimEnd('F') ?: return null
        val expiryDate = searchTag(response, "5F24")?.toHex() ?: return null
        if (pan.isEmpty() || expiryDate.length < 4) return null
        return pan to expiry(expiryDate.substring(0, 4))
    }

    /**
     * The status word closing an answer: its last two bytes, or one byte when that is all there is.
     */
    fun extractSW(response: ByteArray): ApduResult {
        check(response.isNotEmpty()) { "Empty APDU response" }
        return if (response.size == 1) ApduResult(response[0], null)
        else ApduResult(response[response.size - 2], response[response.size - 1])
    }

    private fun expiry(yymm: String) = "${yymm.substring(2, 4)}/${yymm.substring(0, 2)}"

    private fun selectCommand(name: ByteArray): ByteArray =
        byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, name.size.toByte()) + name + byteArrayOf(0x00)

    private fun collectTag(data: ByteArray, tag: String): List<ByteArray> {
        val wanted = hexToBytes(tag)
        return parseTlv(data).flatMap { item ->
            when {
                item.tag.contentEquals(wanted) -> listOf(item.value)
                item.hasNestedTag() -> collectTag(item.value, tag)
                else -> emptyList()
            }
        }
    }

    /**
     * Terminal data for one PDOL entry, cut or zero-padded on the left to the asked length.
     */
    private fun terminalValue(tag: String, length: Int): ByteArray {
        val value = when (tag) {
            // terminal transaction qualifiers: contactless EMV mode, online capable
            "9F66" -> hexToBytes("F0204000")
            "9F1A", "5F2A" -> hexToBytes(RUSSIA_CODE)
            "9A" -> Calendar.getInstance().let {
                hexToBytes("%02d%02d%02d".format(it.get(Calendar.YEAR) % 100, it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)))
            }
            "9F37" -> ByteArray(4).also { random.nextBytes(it) }
            // terminal type: attended, offline with online capability
            "9F35" -> hexToBytes("22")
            else -> ByteArray(0)
        }
        return if (value.size >= length) value.copyOfRange(value.size - length, value.size)
        else ByteArray(length - value.size) + value
    }

    private companion object {
        const val PPSE = "2PAY.SYS.DDF01"
        const val TAG_AID = "4F"
        const val RUSSIA_CODE = "0643"
    }
}
