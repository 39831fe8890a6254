/*
 * Holds promotion details for an account's current rate: names, current and maximum turnover,
 * begin and end dates kept as strings, and related products, with every field nullable.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class CurrentRatePromotionInfo(
    val name: String?,
    val promptName : String?,
    val currentTurnover: ProductBalance?,
    val maxTurnover: ProductBalance?,
    val dateBegin: String?,
    val dateEnd: String?,
    val extendedPrompt: String?,
    val promoProducts: List<PromoProduct>?
): Parcelable
