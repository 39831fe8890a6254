/*
 * The defaults give the initial state, which is loading with no limits yet.
 */
package ru.melsarel.brs2.feature_card_limit.model

import ru.melsarel.brs2.utils.general_models.models.limits.LimitListModel

internal data class UiModel(
    val isLoading: Boolean = true,
    val limitsModel: LimitListModel? = null
)
