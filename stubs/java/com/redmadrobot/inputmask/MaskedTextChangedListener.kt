// Stand-in for the input-mask library (com.redmadrobot:input-mask-android, served by no registry
// here): only installOn and ValueListener, which the client questionnaire's phone fields call.
// Mask syntax as in the library: text outside brackets is fixed, inside brackets 0 is a required
// digit and 9 an optional one, e.g. "+7 ([000]) [000]-[00]-[00]".
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener(
    private val format: String,
    private val field: EditText,
    private val valueListener: ValueListener?,
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String, tailPlaceholder: String)
    }

    private var formatting = false

    /** Formats [text] by the mask; returns the formatted text, the digits put in slots and whether every required slot is filled. */
    internal fun apply(text: String): Triple<String, String, Boolean> {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var pos = 0
        var inSlot = false
        var filled = true
        for (m in format) {
            when {
                m == '[' -> inSlot = true
                m == ']' -> inSlot = false
                inSlot -> {
                    while (pos < text.length && !text[pos].isDigit()) pos++
                    if (pos < text.length) {
                        formatted.append(text[pos]); extracted.append(text[pos]); pos++
                    } else if (m == '0') {
                        filled = false
                    }
                }
                // Fixed text is written while input remains, and taken over where the input repeats it.
                pos < text.length -> {
                    formatted.append(m)
                    if (text[pos] == m) pos++
                }
            }
        }
        return Triple(formatted.toString(), extracted.toString(), filled)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val (formatted, extracted, filled) = apply(s.toString())
        if (s.toString() != formatted) {
            formatting = true
            s.replace(0, s.length, formatted)
            field.setSelection(s.length)
            formatting = false
        }
        valueListener?.onTextChanged(filled, extracted, formatted, "")
    }

    companion object {
        fun installOn(editText: EditText, primaryFormat: String, valueListener: ValueListener? = null): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, editText, valueListener)
            editText.addTextChangedListener(listener)
            return listener
        }
    }
}
