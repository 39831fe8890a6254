/*
 * Describes one transfer option as an Item with a title, an order value and a main image, plus
 * extra images that default to an empty list.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class Transfer(
    val type: TransferType,
    val title: TextData,
    val order: Int,
    val image: ImageData,
    val images: List<ImageData> = emptyList()
) : Item
