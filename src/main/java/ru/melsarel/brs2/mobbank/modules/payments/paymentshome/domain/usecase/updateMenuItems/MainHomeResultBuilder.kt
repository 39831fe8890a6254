/*
 * Keeps only the items whose location is visible on the main screen, in their original order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

/**
 * Подготовка результатов загрузки для главного экрана
 */
class MainHomeResultBuilder : MenuItemsResultBuilder {
    override fun buildResult(menuItems: List<BaseMenuItemInfo>): List<BaseMenuItemInfo> {
        // Only top-level items are tested; the children of an aggregate are not inspected.
        return menuItems.filter { it.location.isVisibleOnMainScreen }
    }
}
