/*
 * Groups detail rows under a label, keyed by String, with a shimmer flag.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.help_data.TextData

data class ItemDetailInfoBlock(
    var label: TextData,
    var shimmer: Boolean = false,
    var items: Map<String, ItemDetailInfo> = emptyMap()
) {

    /**
     * Sets the flag on this instance and returns it for chaining; no copy is made.
     */
    fun shimmer(): ItemDetailInfoBlock {
        shimmer = true
        return this
    }
    companion object
}
