/*
 * Tells DiffUtil how to compare main-screen items. Identity is decided by runtime class, and
 * contents by equality, except that banner items compare only their list.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref

import androidx.recyclerview.widget.DiffUtil

import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.UserBannerItemUiModel

internal class ItemsDiffCallback : DiffUtil.ItemCallback<MainItemsUIModel>() {
    /**
     * Any two items of the same class count as the same item, so an item of a given class changes
     * in place rather than being removed and inserted.
     */
    override fun areItemsTheSame(oldItem: MainItemsUIModel, newItem: MainItemsUIModel): Boolean =
        oldItem::class.java.name == newItem::class.java.name

    override fun areContentsTheSame(oldItem: MainItemsUIModel, newItem: MainItemsUIModel): Boolean =
        if (oldItem is UserBannerItemUiModel && newItem is UserBannerItemUiModel) {
            oldItem.list == newItem.list
        } else {
            oldItem == newItem
        }
}
