/*
 * Holds two stateless helpers. The first copies a whole input stream into a file. The second
 * rewrites a string char by char into Latin letters.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.util

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object WebimUtils {
    @Throws(IOException::class)
    fun writeFully(to: File, from: InputStream) {
        // Data is copied in 4096-byte chunks until read returns -1. A read of 0 bytes writes
        // nothing and the loop goes on. FileOutputStream replaces any existing content of the
        // target file.
        val buf = ByteArray(4096)

        var read = 0
        var out: OutputStream? = null

        try {
            out = FileOutputStream(to)
            while (read != -1) {
                read = from.read(buf)
                if (read != -1) out.write(buf, 0, read)
            }
        } finally {
            from.close()
            out?.close()
        }
    }

    // Latin transliteration of one char, e.g. U+0411 U+043B U+0438 U+043D -> "BLIN" char by char
    private fun translit(bit: Char): String = when(bit) {
        ' ' -> "_"
        'А', 'а' -> "A"
        'Б', 'б' -> "B"
        'В', 'в' -> "V"
        'Г', 'г' -> "G"
        'Д', 'д' -> "D"
        'Е', 'е' -> "E"
        'Ё', 'ё' -> "YO"
        'Ж', 'ж' -> "ZH"
        'З', 'з' -> "Z"
        'И', 'и' -> "I"
        'Й', 'й' -> "Y"
        'К', 'к' -> "K"
        'Л', 'л' -> "L"
        'М', 'м' -> "M"
        'Н', 'н' -> "N"
        'О', 'о' -> "O"
        'П', 'п' -> "P"
        'Р', 'р' -> "R"
        'С', 'с' -> "S"
        'Т', 'т' -> "T"
        'У', 'у' -> "U"
        'Ф', 'ф' -> "F"
        'Х', 'х' -> "KH"
        'Ц', 'ц' -> "TS"
        'Ч', 'ч' -> "CH"
        'Ш', 'ш' -> "SH"
        'Щ', 'щ' -> "SCH"
        'Ъ', 'ъ', 'Ь', 'ь' -> "'"
        'Ы', 'ы' -> "Y"
        'Э', 'э' -> "E"
        'Ю', 'ю' -> "YU"
        'Я', 'я' -> "YA"
        else -> bit.toString()
    }

    /**
     * Each char goes through translit. Chars outside the table pass through unchanged, so an empty
     * string gives an empty result. The output can be longer than the input, since one letter may
     * become up to three Latin letters.
     */
    fun getTranslitString(string: String): String {
        val strTranslitBytes = StringBuilder()
        for (byte in string) {
            strTranslitBytes.append(translit(byte))
        }
        return strTranslitBytes.toString()
    }
}
