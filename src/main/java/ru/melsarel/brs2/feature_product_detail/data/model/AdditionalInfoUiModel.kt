/*
 * Carries one description text so it can be used wherever an Item is expected.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class AdditionalInfoUiModel(
    val description: TextData,
) : Item
