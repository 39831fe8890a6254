/*
 * Favorites screen state whose defaults describe an idle screen: not loading, no error, an empty
 * list and no full-screen loader.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class FavoritesViewState(
    val isLoading: Boolean = false,
    val error: TextData? = null,
    val list: List<Item> = emptyList(),
    val fullScreenLoading: Boolean = false,
)
