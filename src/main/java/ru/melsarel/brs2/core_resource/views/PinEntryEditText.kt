package ru.melsarel.brs2.core_resource.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The code entry field of the confirmation screens: holds at most otpLength characters, and is
 * sized by the caller to fit that many cells.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun setMaxLength(otpLength: Int) {
        filters = arrayOf(InputFilter.LengthFilter(otpLength))
    }

    fun setPinWidth(width: Int) {
        layoutParams?.let { params ->
            params.width = width
            layoutParams = params
        }
    }
}
