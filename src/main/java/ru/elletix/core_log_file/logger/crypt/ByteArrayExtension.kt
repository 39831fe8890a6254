/*
 * UTF-8 and Base64 helpers that Base64TextCrypt chains, so both directions use the same charset.
 */
package ru.elletix.core_log_file.logger.crypt

import android.util.Base64

fun String.convertToBytes(): ByteArray {
    return toByteArray(Charsets.UTF_8)
}

fun ByteArray.convertToString(): String {
    return String(this, Charsets.UTF_8)
}

fun ByteArray.decodeBase64(): ByteArray {
    return Base64.decode(this, Base64.DEFAULT)
}

fun ByteArray.encodeBase64(): ByteArray {
    // DEFAULT inserts line breaks into long output, and decoding with DEFAULT accepts them.
    return Base64.encode(this, Base64.DEFAULT)
}
