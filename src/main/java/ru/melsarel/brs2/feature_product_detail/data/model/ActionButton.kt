/*
 * Holds a button's text, visibility and click callback, which defaults to a no-op.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.utils.help_data.TextData

data class ActionButton(
    val title: TextData,
    val isVisible: Boolean = true,
    val firstActionClickListener: () -> Unit = {},
)
