/*
 * One popup row: a title, an optional image, and whether the image gets a background.
 */
package ru.melsarel.brs2.uikit.selector_popup

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class SelectPopupItem(val title: TextData = TextData.empty, val image: ImageData? = null, val showImageBackground : Boolean = false)
