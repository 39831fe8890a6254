/*
 * Formats a money amount as the user types and reports the raw digits to a callback. On every
 * edit, afterTextChanged detaches this watcher and strips the currency suffix, commas and spaces.
 * It then regroups the digits with spaces, rewrites the field with " Р" appended and reattaches
 * itself in finally. Example: typing "12345" shows "12 345 Р" and passes "12345" to
 * actionAfterChange.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.general.utils

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/** Реализация для TextWatcher для добавления разделения суммы по разрядам */
class MoneyTextWatcher(
    private val editText: TextInputEditText,
    private val actionAfterChange: (text: String) -> Unit
) : TextWatcher {
    /**
     * US locale makes grouping use commas, which are later swapped for spaces.
     */
    private val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat

    init {
        formatter.applyPattern("#,###,###,###")
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        try {
            // Detaching prevents setText below from re-entering this method recursively.
            editText.removeTextChangedListener(this)

            if (editable.isBlank()) return

            var text = ""
            val text1: String = editable.toString()
            // Removes the currency sign, plus one optional preceding character, left from the
            // previous formatting.
            val cleanString = text1.replace("""\w?Р""".toRegex(), "")
            val cleanString2 = cleanString.replace(",".toRegex(), "")
            val newString = cleanString2.replace(" ".toRegex(), "")

            val parsed = newString.toLongOrNull()
            if (parsed != null) {
                // Input that is not a whole Long, such as stray letters, leaves text empty and the
                // field is cleared.
                text = formatter.format(parsed) ?: ""
            }
            text = text.replace(",", " ")
            // Receives the unformatted string even when parsing failed.
            actionAfterChange(newString)

            val textWithCurrency = if (text.isNotBlank()) text + CURRENCY else text
            editText.setText(textWithCurrency)
            // курсор ставится перед обозначением валюты
            editText.setSelection(text.length)
        } catch (e: NumberFormatException) {
            //ignore it
        } finally {
            editText.addTextChangedListener(this)
        }
    }

    private companion object {
        const val CURRENCY = " Р"
    }
}
