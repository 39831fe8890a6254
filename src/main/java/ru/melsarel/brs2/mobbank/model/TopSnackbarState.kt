/*
 * Immutable display state for a top snackbar; change it with copy().
 */
package ru.melsarel.brs2.mobbank.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * By default it is hidden, with empty text, a red background and an update icon at the start.
 */
data class TopSnackbarState(
    val isVisible: Boolean = false,
    val text: TextData = TextData.empty,
    @ColorRes val background: Int = R.color.material_red_800,
    @DrawableRes val imageStart: Int = R.drawable.ic_update_data
)
