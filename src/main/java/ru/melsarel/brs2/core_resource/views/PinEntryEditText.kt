package ru.melsarel.brs2.core_resource.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field for a short numeric code (PIN): digits only, as many as [maxDigits], shown as dots.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var maxDigits: Int = DEFAULT_MAX_DIGITS
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        maxDigits = DEFAULT_MAX_DIGITS
    }

    companion object {
        private const val DEFAULT_MAX_DIGITS = 4
    }
}
