/*
 * Shows the hint only on an empty, unfocused field and refreshes it on each focus change, which
 * also shows or hides the keyboard; another helper applies the bigger-dot password mask.
 */
package ru.melsarel.brs2.feature_sign.ui

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import ru.melsarel.brs2.utils.hideSoftKeyboard
import ru.melsarel.brs2.utils.showSoftKeyboard

internal fun TextInputLayout.changeHint() {
    val editText = editText ?: return
    // Returns without effect when no edit text is attached; text "  " unfocused enables the hint,
    // while the same text focused disables it.
    isHintEnabled = editText.text?.toString()?.isBlank() == true && !editText.hasFocus()
}

internal fun TextInputLayout.setObserveChangedFocusForChangeHint() {
    val editText = editText
    editText?.setOnFocusChangeListener { _, hasFocus ->
        changeHint()
        if (hasFocus) {
            editText.showSoftKeyboard(false)
        } else {
            editText.clearFocus()
            editText.hideSoftKeyboard()
        }
    }
    changeHint()
}

internal fun TextView.setPasswordTransformationWithMediumDots() {
    transformationMethod = BiggerDotPasswordTransformationMethod
}
