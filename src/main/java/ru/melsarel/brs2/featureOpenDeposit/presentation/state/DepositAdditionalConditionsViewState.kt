/*
 * Immutable screen state for the additional deposit conditions; the defaults describe an idle
 * screen with no error, no conditions and capitalization off.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.state

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.ConditionModel
import ru.melsarel.brs2.utils.help_data.TextData

data class DepositAdditionalConditionsViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val conditions: List<ConditionModel> = emptyList(),
    val isCapitalizeEnabled: Boolean = false
)
