package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The discount rates of one payment system: its logo, when known, and one line per rate.
 */
data class DiscountRate(
    val image: ImageData?,
    val rates: List<TextData>
)
