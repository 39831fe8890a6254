package ru.melsarel.brs2.commons.modules.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Groups the digits of an integer entry by thousands while the user types and keeps at most
 * maxDigits digits; anything else typed is dropped.
 */
class IntTextFormatter(private val editText: EditText, private val maxDigits: Int) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        val digits = CurrencyAndNumbers.removeNonIntChars(text).take(maxDigits)
        val formatted = if (digits.isEmpty()) "" else CurrencyAndNumbers.roublesOnlyFormat.format(digits.toLong())

        // setText re-triggers this watcher. Comparing with the current text ends the recursion
        // once the text is already formatted.
        if (formatted != text) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing on beforeTextChanged() event.
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing on onTextChanged() event.
    }
}
