/*
 * Gives any holder of an ItemDetailInfoBlock keyed editing of its items: put and deleteItem copy
 * the map, change the copy and assign a new read-only map back, so putting a repeated key replaces
 * its entry.
 */
package ru.melsarel.brs2.feature_card_info.ui.samples

import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfo
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock

interface BaseInfoBlock{
    val item: ItemDetailInfoBlock

    /**
     * Returns the same block so calls chain, as in add(a).add(b).
     */
    fun add(pair: Pair<String, ItemDetailInfo>): BaseInfoBlock {
        put(pair);
        return this;
    }

    fun put(pair: Pair<String, ItemDetailInfo>){
        val m = this@BaseInfoBlock.item.items.toMutableMap();
        m[pair.first]=pair.second;
        this@BaseInfoBlock.item.items = m.toMap();
    }

    fun deleteItem(key: String) {
        val m = this@BaseInfoBlock.item.items.toMutableMap();
        m.remove(key);
        this@BaseInfoBlock.item.items = m.toMap();
    }
}
