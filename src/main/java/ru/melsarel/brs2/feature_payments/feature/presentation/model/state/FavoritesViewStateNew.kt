/*
 * Favorites state holding a loading flag, an optional scroll target index wrapped in EventData and
 * the list items.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.ui_base.Item

data class FavoritesViewStateNew(
    val isLoading: Boolean = false,
    val scrollTo: EventData<Int>? = null,
    val uiList: List<Item> = emptyList(),
)
