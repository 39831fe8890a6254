/*
 * Formats a card-number EditText on every change. The trimmed text goes through
 * CardNumberHelper.getFormattedCardNumber, and only a differing result is written back, with the
 * caret moved to the end.
 */
package ru.melsarel.brs2.commons.modules.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CardNumberTextWatcher(private val cardNumberEditText: EditText) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        val trimmedText = text.trim()

        if (trimmedText.isNotEmpty()) {
            val formatted = CardNumberHelper.getFormattedCardNumber(trimmedText)

            if (formatted != trimmedText) {
                // setText re-enters afterTextChanged; the second pass sees formatted text and
                // stops. For example, "41111111" becomes "4111 1111" once.
                cardNumberEditText.setText(formatted)

                try {
                    cardNumberEditText.setSelection(formatted.length)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Do nothing on beforeTextChanged() event.
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing on onTextChanged() event.
    }
}
