/*
 * View state that carries a list of ConditionModel items and is empty by default, never null.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.state

import ru.melsarel.brs2.feature_open_product_account.domain.model.ConditionModel

data class AdditionalConditionsViewState(
    val conditions: List<ConditionModel> = emptyList(),
)
