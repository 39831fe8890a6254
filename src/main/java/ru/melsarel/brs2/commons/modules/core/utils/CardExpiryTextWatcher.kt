/*
 * Reformats an expiry-date EditText as MM/YY after each edit. beforeTextChanged records whether
 * the edit inserts and whether a trailing '/' is being deleted. afterTextChanged hands both flags
 * to CardNumberHelper.formatExpiryDate and writes back any changed text.
 */
package ru.melsarel.brs2.commons.modules.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CardExpiryTextWatcher(private val editText: EditText) : TextWatcher {

    // If something was just inserted (not deleted)
    private var wasInserted = true

    // If the delimiter was just deleted, remove it
    private var deleteDelimiter = false

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()

        if (text.isNotEmpty()) {
            val formatted = CardNumberHelper.formatExpiryDate(text, wasInserted, deleteDelimiter)
            if (formatted != text) {
                // setText re-enters this watcher; the loop ends because already formatted text
                // comes back unchanged.
                editText.setText(formatted)
                editText.setSelection(formatted.length)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        wasInserted = after > 0
        deleteDelimiter = s.isNotEmpty() && s.last() == '/' && !wasInserted
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
