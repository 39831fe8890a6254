/*
 * Carries what one promotion's detail needs: image, titles, styled description, remaining time,
 * discount rates, addresses, partner and attached files.
 */
package ru.melsarel.brs2.feature_promotions.domain.model

import android.text.Spanned
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * monthLeft, daysLeft, onlineStoreUrl and partner may each be null on their own, and any of the
 * lists may be empty.
 */
data class PromotionDetail(
    val id: Int,
    val image: ImageModel,
    val title: TextData,
    val isRegistered: Boolean,
    val monthLeft: Int?,
    val daysLeft: Int?,
    val description: Spanned,
    val onlineStoreUrl: String?,
    val rates: List<DiscountRate>,
    val addresses: List<PromotionAddress>,
    val partner: TextData?,
    val shortName: TextData,
    val files: List<File>
)
