/*
 * Reformats a phone field after each edit: the trimmed text goes through
 * PhoneNumberHelper.removePrefixAndSeparators, is cut to ten characters, formatted, and written
 * back with the cursor placed at its end.
 */
package ru.melsarel.brs2.mobbank.modules.common

import android.text.Editable
import android.widget.EditText

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

open class PhoneNumberTextWatcher(val editText: EditText) : AfterTextChangedWatcher() {
    /**
     * Set just before setText and cleared by the call that setText triggers, so that call does not
     * reformat again and the next user edit is handled normally.
     */
    private var ignore = false
    override fun afterTextChanged(s: Editable) {
        // Skip the change caused by our own setText below
        if (ignore) {
            ignore = false
            return
        }
        val phone = PhoneNumberHelper.removePrefixAndSeparators(s.toString().trim())
        // For example, twelve remaining characters keep only the first ten; ten or fewer pass
        // through unchanged.
        val number = if (phone.length > 10) {
            phone.substring(0, 10)
        } else {
            phone
        }
        val formattedNumber = PhoneNumberHelper.formatStringAsPhone(number)
        ignore = true
        editText.setText(formattedNumber)
        editText.setSelection(formattedNumber.length)
    }
}
