/*
 * Holds limit groups for display plus a shimmer flag; the defaults give an empty list with shimmer
 * off.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.general_models.models.limits.LimitGroupModel

data class DetailLimitsModel(
    val limitsList: List<LimitGroupModel> = emptyList(),
    val shimmer: Boolean = false,
)
