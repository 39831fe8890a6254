/*
 * Pairs an optional bonus form with a loading flag that defaults to true.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.model.state

import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusProgramForm

data class BonusConnectUIModel(
    val bonusForm: BonusProgramForm? = null,
    val isLoading: Boolean = true,
)
