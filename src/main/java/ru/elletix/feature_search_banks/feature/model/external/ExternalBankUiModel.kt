/*
 * One search-result row: an id, plus name, bik and corrAccount as TextData, usable as a list Item.
 */
package ru.elletix.feature_search_banks.feature.model.external

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class ExternalBankUiModel(
    val id: Int,
    val name: TextData,
    val bik: TextData,
    val corrAccount: TextData
) : Item
