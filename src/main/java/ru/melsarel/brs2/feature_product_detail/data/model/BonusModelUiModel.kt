/*
 * Describes a bonus entry as an Item, with a default for every field. With no arguments it is an
 * active entry that is not loading, with id -1, empty title and no amount.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class BonusModelUiModel(
    val id: Int = -1,
    val image: ImageModel = ImageModel(),
    val title: TextData = TextData.empty,
    val amountBonus: String? = null,
    val noBonusTitle: TextData = TextData.set(R.string.attach),
    val isLoading: Boolean = false,
    val isActive: Boolean = true,
) : Item
