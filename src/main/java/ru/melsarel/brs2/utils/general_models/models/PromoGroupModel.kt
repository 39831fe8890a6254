/*
 * Serializable named group of promotions with an optional image, order and detailed flag.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

data class PromoGroupModel(
    val name: String,
    val image: ImageModel?,
    val order: Int?,
    val promotions: List<PromotionItemModel>,
    val detailed: Boolean?
) : Serializable
