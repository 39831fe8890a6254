/*
 * Immutable value pairing a theme color with its image and a flag for whether it is selected.
 */
package ru.melsarel.brs2.feature_settings.model

import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.utils.help_data.ImageData

data class SelectColorItem(
    val isSelected: Boolean,
    val color: ThemeColors.Color,
    val image: ImageData
)
