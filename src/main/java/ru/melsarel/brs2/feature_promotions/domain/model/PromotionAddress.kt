/*
 * Holds one promotion address with its display text and map coordinates.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.utils.help_data.TextData

data class PromotionAddress(
    val id: Int,
    val address: TextData,
    val latitude: Double,
    val longitude: Double
)
