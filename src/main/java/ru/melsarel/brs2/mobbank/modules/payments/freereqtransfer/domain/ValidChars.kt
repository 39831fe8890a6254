package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain

import android.text.TextUtils

import java.nio.charset.Charset

import kotlin.ranges.IntRange

/**
 * Singleton которая содержит список доступный симвоволов из Cp866
 */
object ValidChars {
    private val VALID_CHAR_CODE_RANGES = listOf<IntRange>(
        (32..126),    // Печатные символы ASCII
        (128..175),   // Буквы А-Я, а-п
        (224..241),   // Буквы р-я, Ё, ё
        (252..252)    // Знак №
    )

    /**
     * Список допустимых символов
     */
    private val VALID_CHARS_LIST: ArrayList<Char>

    init {
        val chars = ArrayList<Char>()
        // If the platform lacks Cp866, the exception is swallowed and the list stays empty, so
        // every character passes.
        val cpXX = try {
            Charset.forName("Cp866")
        } catch (ex: Exception) {
            null
        }
        if (cpXX != null) {
            for (encodeChars in VALID_CHAR_CODE_RANGES)
                for (code in encodeChars) {
                    // Codes 128..252 wrap to negative bytes, but the bit pattern is still the
                    // single Cp866 byte to decode.
                    val bytes = byteArrayOf(code.toByte())
                    val c = String(bytes, cpXX)[0]
                    chars.add(c)
                }
        }

        VALID_CHARS_LIST = chars
    }

    /**
     * Метод проверяет символ на принадлежность к множеству допустимых
     */
    fun isValidChar(c: Char): Boolean {
        // An empty list means no check, not reject-all, so a missing charset never blocks input.
        return if (VALID_CHARS_LIST.isEmpty()) true else VALID_CHARS_LIST.contains(c)
    }

    /**
     * Метод подготавливает строку: удаляет все недопустимые символы
     */
    fun validString(value: String?): String? {
        // Null and empty input come back unchanged. Otherwise only the characters in the list are
        // kept, in order.
        return if (value == null || TextUtils.isEmpty(value)) value else {
            val sb = StringBuilder()
            for (i in 0 until value.length)
                if (isValidChar(value[i]))
                    sb.append(value[i])

            sb.toString()
        }
    }
}
