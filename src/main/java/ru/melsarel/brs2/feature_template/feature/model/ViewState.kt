/*
 * Holds screen state; defaults mean not loading, empty name, button disabled, no amount.
 */
package ru.melsarel.brs2.feature_template.feature.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class ViewState(
    val isLoading: Boolean = false,
    val name: String = "",
    val actionButtonIsEnable: Boolean = false,
    val amount: ProductBalance? = null
)
