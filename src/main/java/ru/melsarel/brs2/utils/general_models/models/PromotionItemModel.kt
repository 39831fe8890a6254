/*
 * Holds one promotion as an immutable value: its display texts, promo code, optional date range
 * and bonus counts, promo and product types, sub-promotions and credit list.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

/**
 * Writing this through Java serialization succeeds only if every non-null nested value, list
 * elements included, is itself Serializable; otherwise NotSerializableException is thrown.
 */
data class PromotionItemModel(
    val name: String,
    val subHeader: String,
    val promoCode: String,
    val sinceDate: Long?,
    val tillDate: Long?,
    val maxBonusCount: Int?,
    val currentBonusCount: Int?,
    val enabledProgramAmount: Int?,
    val promoType: BonusProgramPromoType,
    val image: ImageModel?,
    val maxSubPromotions: Int?,
    val enabled: Boolean,
    val subPromotions: List<SubPromotionItemModel>,
    val attention: String?,
    val text: String?,
    val promoRate: Double?,
    val industry: String?,
    val productType: BonusProgramProductType,
    val creditList: List<BonusProgramCreditModel>,
    val hasActiveProduct: Boolean
): Serializable
