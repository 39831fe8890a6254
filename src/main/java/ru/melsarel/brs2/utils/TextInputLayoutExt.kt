/*
 * Caps the edit text's length with an added LengthFilter, keeping earlier filters, and sets a
 * counter with the same maximum.
 */
package ru.melsarel.brs2.utils

import android.text.InputFilter
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.initTextInputLayoutCounter(maxLength: Int, counterIsVisible: Boolean = true) {
    this.editText?.let { it.filters = it.filters + InputFilter.LengthFilter(maxLength) }
    this.isCounterEnabled = counterIsVisible
    this.counterMaxLength = maxLength
}
