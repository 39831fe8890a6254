/*
 * Describes one selectable category filter with its code, label, image and checked state,
 * unchecked by default.
 */
package ru.melsarel.brs2.feature_promotions.domain.model.ui

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class CategoryFilter(
    val code: String,
    val label: TextData,
    val image: ImageModel,
    val isChecked: Boolean = false
)
