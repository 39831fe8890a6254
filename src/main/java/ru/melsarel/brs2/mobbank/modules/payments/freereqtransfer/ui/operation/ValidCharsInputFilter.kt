package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import android.text.InputFilter
import android.text.Spanned

import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.ValidChars

/**
 * Фильтр заменяет вводимый текст результатом [ValidChars.validString];
 * если текст не изменился, ввод принимается как есть.
 */
object ValidCharsInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = source.toString()
        val validString = ValidChars.validString(input)

        // Returning null keeps the typed text unchanged. Returning the cleaned string replaces the
        // inserted text with it.
        return if (validString == input) null else validString
    }
}
