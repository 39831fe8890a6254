/*
 * Adjusts a preset entry's ItemDetailInfo through the action, then returns that same pair so it
 * can be passed straight to add.
 */
@file:JvmName("BaseInfoBlockKt")

package ru.melsarel.brs2.feature_card_info.ui.samples

import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfo

fun Pair<String, ItemDetailInfo>.change(action: ItemDetailInfo.() -> Unit): Pair<String, ItemDetailInfo> {
    second.action();
    return this;
}
