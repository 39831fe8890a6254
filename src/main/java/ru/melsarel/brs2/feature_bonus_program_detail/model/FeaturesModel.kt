/*
 * Holds one feature entry: an optional image, a label and text.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class FeaturesModel(
    val image: ImageModel?,
    val label: String,
    val text: String
)
