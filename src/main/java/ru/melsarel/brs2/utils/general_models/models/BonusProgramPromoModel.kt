/*
 * Immutable, Serializable bundle of a program's promo groups and promotion items, plus a turnover
 * that may be absent.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

data class BonusProgramPromoModel(
    val name: String,
    val code: String,
    val groups: List<PromoGroupModel>,
    val promotions: List<PromotionItemModel>,
    val turnover: BonusProgramTurnoverModel?
) : Serializable
