/*
 * Holds the deposit settings screen state as one immutable value: a toolbar title, setting blocks,
 * conditions, signed documents and a loading flag. Every field has an empty or false default, so
 * `SettingsViewState()` describes an idle screen with nothing to show.
 */
package ru.melsarel.brs2.feature_deposit_info.model.state.settings

import ru.melsarel.brs2.feature_product_detail.data.model.ProductSettingsBlock
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.help_data.TextData

data class SettingsViewState(
    val toolbarTitle: TextData = TextData.empty,
    val blocks: List<ProductSettingsBlock> = emptyList(),
    val conditions: List<Condition> = emptyList(),
    val isLoading: Boolean = false,
    val documents: List<SignedDocumentsModel> = emptyList(),
)
