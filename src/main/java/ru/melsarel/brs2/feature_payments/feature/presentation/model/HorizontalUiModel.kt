/*
 * Describes one horizontal list entry that wraps another Item with a title, images, fallback
 * images, colour, style and badge count; being an Item itself, it fits item lists.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class HorizontalUiModel(
    val model: Item,
    val title: TextData,
    val image: ImageData,
    val images: List<ImageData> = emptyList(),
    val defaultImage: String? = null,
    val defaultImageRes: Int? = null,
    val backgroundColor: String? = null,
    val type: HorizontalUiModelType,
    val typeImage: Int? = null,
    val badgeCount: Int? = null
) : Item
