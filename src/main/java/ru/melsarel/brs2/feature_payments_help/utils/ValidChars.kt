/*
 * Limits EditText input to characters that come from chosen single bytes of the Cp866 code page.
 * The allowed characters are built once from byte ranges, and a shared InputFilter removes any
 * other character from each inserted chunk.
 */
package ru.melsarel.brs2.feature_payments_help.utils

import android.text.InputFilter
import android.widget.EditText

import java.nio.charset.Charset

object ValidChars {

    private fun Char.isValidChar(): Boolean {
        // An empty list, as when Cp866 cannot be loaded, lets every character through.
        return VALID_CHARS_LIST.run { if (isNullOrEmpty()) true else contains(this@isValidChar) }
    }

    private fun String?.validString(): String? {
        if (this == null || isEmpty()) {
            return this
        }

        return buildString {
            this@validString.indices.mapNotNull {
                if (this@validString[it].isValidChar()) it else null
            }.forEach {
                append(this@validString[it])
            }
        }
    }

    // Byte codes in the Cp866 code page that are accepted as input
    private val VALID_CHAR_CODE_RANGES = listOf(
        ' '.code..'~'.code,
        128..175,
        224..241,
        252..252,
    )

    private val VALID_CHARS_LIST = buildList {
        kotlin.runCatching { Charset.forName("Cp866") }.getOrNull()?.let { charset ->
            VALID_CHAR_CODE_RANGES.forEach { range ->
                range.forEach { code ->
                    add(String(byteArrayOf(code.toByte()), charset)[0])
                }
            }
        }
    }

    private val VALID_CHARS_INPUT_FILTER = InputFilter { source, start, end, dest, dstart, dend ->
        val str = source.toString()
        val res = str.validString()
        // Returning null keeps the inserted text as typed; otherwise the reduced text replaces it,
        // so inserting "ab" where b is not allowed yields "a".
        if (res == str) null else res
    }

    fun EditText.validCharsInputFilter() {
        filters += VALID_CHARS_INPUT_FILTER
    }

}
