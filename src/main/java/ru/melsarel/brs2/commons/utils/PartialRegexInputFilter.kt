package ru.melsarel.brs2.commons.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Фильтрация вводимых символов.
 * source - добавляемые символы
 * destination - содержимое
 */
class PartialRegexInputFilter(private val pattern: Pattern) : InputFilter {

    override fun filter(source: CharSequence,
                        start: Int,
                        end: Int,
                        destination: Spanned,
                        dstart: Int,
                        dend: Int
    ): CharSequence? {
        // Remove the string out of destination that is to be replaced
        var newVal = destination.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                destination.subSequence(dend, destination.length).toString()
        // The proposed text is the field after the edit, not just the typed characters.
        val matcher = pattern.matcher(newVal)
        //добавляемые символы не должны нарушать паттерн, исключение - символ завершения
        return if (matcher.matches() || matcher.hitEnd()) null else ""
    }

}
