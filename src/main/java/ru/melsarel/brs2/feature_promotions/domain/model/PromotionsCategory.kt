/*
 * Pairs a category code and label with an image.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class PromotionsCategory(
    val code: String,
    val label: String,
    val image: ImageModel,
)
