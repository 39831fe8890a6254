/*
 * Display-ready promotion details for the current rate; Parcelize generates the Parcelable code so
 * instances can travel in a Bundle.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * progress is measured against maxProgress, which is 100 unless the caller sets another scale.
 */
@Parcelize
data class CurrentRatePromotionInfoUIModel(
    val name: TextData?,
    val promptName: TextData?,
    val currentTurnover: TextData?,
    val progress: Int,
    val maxProgress: Int = 100,
    val dates: TextData?,
    val extendedPrompt: String?,
    val currentRateHint: String?,
    val needShowCards: Boolean,
    val products: List<PromoProduct>,
) : Parcelable
