/*
 * Holds a banner's optional id, type code and name, with a deeplink that is never null and an
 * image.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

data class PromotionBannerDetail(
    val id: Int?,
    val typeCode: String?,
    val name: TextData?,
    val deeplink: String,
    val image: ImageModel
)
