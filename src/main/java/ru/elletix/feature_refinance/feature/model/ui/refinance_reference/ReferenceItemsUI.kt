/*
 * Two row kinds for the reference list: a titled value pair, or a standalone message.
 */
package ru.elletix.feature_refinance.feature.model.ui.refinance_reference

import ru.melsarel.brs2.utils.help_data.TextData

sealed class ReferenceItemsUI {
    internal data class Value(
        val title: TextData,
        val value: TextData
    ) : ReferenceItemsUI()
    internal data class Text(
        val msg: TextData
    ) : ReferenceItemsUI()
}
