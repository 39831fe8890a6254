/*
 * Describes one suggestion by its integer code, text name, image and list of promotion images.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Parcelize generates the Parcelable code, so every property type must itself be parcelable.
 */
@Parcelize
data class PromotionSuggestion(
    val code: Int,
    val name: TextData,
    val image: ImageModel,
    val promotionImages: List<ImageModel>,
) : Parcelable
