/*
 * Models the account settings screen's events as a sealed set, so a when over UiEvents must handle
 * both the promotion info payload and None.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.state

import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    data class CurrentRatePromotionInfoUIModel(
        val name: TextData?,
        val currentTurnover: TextData?,
        val progress: Int,
        val maxProgress: Int = 100,
        val dates: TextData?,
        val extendedPrompt: String?,
        val currentRateHint: String?,
    ) : UiEvents()

    data object None : UiEvents()
}
