/*
 * Screen state of the bank search: optional error text and the shown items, empty by default.
 */
package ru.elletix.feature_search_banks.feature.model.external

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class ExternalBanksUiModel(
    val error: TextData? = null,
    val banks: List<Item> = emptyList()
)
