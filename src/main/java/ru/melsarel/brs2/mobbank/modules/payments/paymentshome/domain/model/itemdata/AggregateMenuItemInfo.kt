/*
 * Base for menu items that stand for a group of other items, adding a total count, a separately
 * supplied visible count and the child list.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata

abstract class AggregateMenuItemInfo(
    id: String,
    caption: String,
    subCategoryTitle: String,
    order: Int,
    location: MenuItemLocation
) : BaseMenuItemInfo(
    id = id,
    caption = caption,
    subCategoryTitle = subCategoryTitle,
    order = order,
    location = location
) {

    abstract val count: Int

    abstract val visibleCountValue: Int

    abstract val childItems: List<MenuItemInfo<*>>

}
