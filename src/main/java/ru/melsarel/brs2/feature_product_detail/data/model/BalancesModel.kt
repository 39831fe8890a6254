/*
 * Bundles a loading flag, an optional error text and a string list; the defaults give an idle,
 * error-free, empty state.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import ru.melsarel.brs2.utils.help_data.TextData

data class BalancesModel(
    val isLoading: Boolean = false,
    val error: TextData? = null,
    val list: List<String> = listOf(),
)
