/*
 * Holds display and state data for one sub-promotion item. Because it is java.io.Serializable, a
 * non-null ImageModel must itself be serializable or writing fails.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

/**
 * The final three flags default to false when omitted.
 */
data class SubPromotionItemModel(
    val name: String,
    val subHeader: String,
    val promoCode: String,
    val sinceDate: Long?,
    val tillDate: Long?,
    val maxBonusCount: Int?,
    val currentBonusCount: Int?,
    val image: ImageModel?,
    val enabled: Boolean,
    val promoRate: Double?,
    val industry: String?,
    val switchEnabled: Boolean,
    val attention: String?,
    val mainPromoCode: String?,
    val scaleVisible: Boolean,
    val scaleText: String,
    val wasActivatedBefore: Boolean = false,
    val isChecked: Boolean = false,
    val canActivate: Boolean = false
) : Serializable
