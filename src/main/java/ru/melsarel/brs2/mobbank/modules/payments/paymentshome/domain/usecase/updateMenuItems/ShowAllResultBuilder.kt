/*
 * Flattens items for the full-list screen: plain items are kept, aggregates are replaced by their
 * children, and items not visible there are dropped.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.AggregateMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo

/**
 * Подготовка результатов загрузки для экрана "Еще"
 */
class ShowAllResultBuilder : MenuItemsResultBuilder {
    override fun buildResult(menuItems: List<BaseMenuItemInfo>): List<BaseMenuItemInfo> {
        val mutableList = mutableListOf<BaseMenuItemInfo>()
        for (item in menuItems) {
            // Items of any other subtype are left out, and children are added only one level deep.
            when (item) {
                is MenuItemInfo<*> -> mutableList.add(item)
                is AggregateMenuItemInfo -> mutableList.addAll(item.childItems)
            }
        }

        // Each child's own location is tested. An aggregate with three children, two of them
        // visible, contributes those two.
        return mutableList.filter { it.location.isVisibleOnFullScreen }
    }
}
