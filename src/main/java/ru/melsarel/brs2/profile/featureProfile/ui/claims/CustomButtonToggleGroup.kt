package ru.melsarel.brs2.profile.featureProfile.ui.claims

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.button.MaterialButtonToggleGroup

/**
 * Toggle group of two or more buttons where exactly one stays checked: tapping the checked button
 * again does not uncheck it, so screens reading checkedButtonId always get one of its buttons.
 */
class CustomButtonToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonToggleGroupStyle
) : MaterialButtonToggleGroup(context, attrs, defStyleAttr) {

    init {
        isSingleSelection = true
        isSelectionRequired = true
    }
}
