package ru.melsarel.brs2.core_nfc.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.os.Build
import ru.melsarel.brs2.core_nfc.model.TlvItem

/**
 * Routes IsoDep tags to the given activity while it is in the foreground; the tag comes back to it
 * as a new intent (singleTop) carrying NfcAdapter.EXTRA_TAG.
 */
fun enableNfcScanner(activity: Activity) {
    val adapter = NfcAdapter.getDefaultAdapter(activity) ?: return
    val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    // The system adds the tag to this intent, so it must stay mutable.
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    val pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags)
    adapter.enableForegroundDispatch(
        activity,
        pendingIntent,
        arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)),
        arrayOf(arrayOf(IsoDep::class.java.name))
    )
}

fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it) }

/**
 * "00A4" -> [0x00, 0xA4]; spaces are ignored.
 */
fun hexToBytes(hex: String): ByteArray {
    val clean = hex.replace(" ", "")
    require(clean.length % 2 == 0) { "Odd length of hex string: $hex" }
    return ByteArray(clean.length / 2) { clean.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

/**
 * Value of the first item with the given tag (hex, e.g. "94"), searched through nested
 * (constructed) items too; null when there is none.
 */
fun searchTag(data: ByteArray, tag: String): ByteArray? {
    val wanted = hexToBytes(tag)
    for (item in parseTlv(data)) {
        if (item.tag.contentEquals(wanted)) return item.value
        if (item.hasNestedTag()) searchTag(item.value, tag)?.let { return it }
    }
    return null
}

/**
 * BER-TLV items of one level. Parsing stops at the first malformed item.
 */
internal fun parseTlv(data: ByteArray): List<TlvItem> {
    val items = mutableListOf<TlvItem>()
    var i = 0
    while (i < data.size) {
        // 0x00 and 0xFF are padding between items
        if (data[i] == 0x00.toByte() || data[i] == 0xFF.toByte()) {
            i++
            continue
        }
        val tagStart = i
        // low five bits all set: the tag continues while bit 8 of the next bytes is set
        if (data[i].toInt() and 0x1F == 0x1F) {
            i++
            while (i < data.size && data[i].toInt() and 0x80 != 0) i++
        }
        i++
        if (i > data.size) break
        val tag = data.copyOfRange(tagStart, i)
        val (length, lengthBytes) = parseLength(data, i) ?: break
        i += lengthBytes
        if (i + length > data.size) break
        items.add(TlvItem(tag, length, data.copyOfRange(i, i + length)))
        i += length
    }
    return items
}

/**
 * Tag and length pairs of a data object list (PDOL, CDOL): tags with no values.
 */
internal fun parseDol(data: ByteArray): List<Pair<ByteArray, Int>> {
    val result = mutableListOf<Pair<ByteArray, Int>>()
    var i = 0
    while (i < data.size) {
        val tagStart = i
        if (data[i].toInt() and 0x1F == 0x1F) {
            i++
            while (i < data.size && data[i].toInt() and 0x80 != 0) i++
        }
        i++
        if (i >= data.size) break
        val (length, lengthBytes) = parseLength(data, i) ?: break
        result.add(data.copyOfRange(tagStart, i) to length)
        i += lengthBytes
    }
    return result
}

/**
 * Length at [index]: short form (one byte) or long form (0x81, 0x82 then the length bytes).
 * Returns the length and the number of bytes it took.
 */
private fun parseLength(data: ByteArray, index: Int): Pair<Int, Int>? {
    if (index >= data.size) return null
    val first = data[index].toInt() and 0xFF
    if (first and 0x80 == 0) return first to 1
    val count = first and 0x7F
    if (count == 0 || count > 3 || index + count >= data.size) return null
    var length = 0
    for (k in 1..count) length = (length shl 8) or (data[index + k].toInt() and 0xFF)
    return length to count + 1
}
