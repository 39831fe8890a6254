/*
 * Sets up a shared text-input layout for phone entry. It gives the field a phone keyboard, adds a
 * tinted contacts end icon whose clicks go to the caller's listener, and adds a length filter.
 */
package ru.melsarel.brs2.utils.help_function

import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeColor

fun LayoutTextInputDefaultBinding.initPhoneTextInput(
    maxLength: Int = PHONE_MAX_LENGTH,
    endIconOnClickListener: (View) -> Unit = {}
) {
    //set properties for phone
    et.inputType = InputType.TYPE_CLASS_PHONE
    // Custom mode lets the drawable and click listener set below stand in for a built-in end icon.
    input.endIconMode = END_ICON_CUSTOM

    with(input) {
        setEndIconDrawable(R.drawable.ic_contacts_green)
        setEndIconTintList(ColorStateList.valueOf(
            this@initPhoneTextInput.root.context.getAttributeColor(
                R.attr.colorAccent
            )
        ))
        setEndIconOnClickListener { endIconOnClickListener(it) }
    }

    // The icon is made visible on every focus change, whether focus is gained or lost.
    et.setOnFocusChangeListener { _, _ ->
        with(input) {
            isEndIconVisible = true
        }
    }

    //limit maxLength symbols
    val maxLengthFilter = InputFilter.LengthFilter(maxLength)
    // Appending keeps any filters already on the field, so each call adds one more length filter.
    et.filters += maxLengthFilter
}

private const val PHONE_MAX_LENGTH = 13
