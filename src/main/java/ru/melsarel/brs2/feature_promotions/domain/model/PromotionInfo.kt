/*
 * Holds one promotion's data as an immutable value; partner may be null, and equality compares
 * every field, including the address list.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class PromotionInfo(
    val id: Int,
    val groupCode: String,
    val code: String,
    val isRegistered: Boolean,
    val partner: String?,
    val shortName: String,
    val image: ImageModel,
    val addresses: List<PromotionAddress>,
)
