/*
 * Showcase screen state; the defaults make a new instance start loading with no credits.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

import ru.melsarel.brs2.feature_cash_credit.model.CreditShowcaseModel

data class CreditShowcaseUiModel(
    val isLoading: Boolean = true,
    val credits: List<CreditShowcaseModel> = listOf()
)
