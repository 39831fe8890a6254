/*
 * Returns the loaded menu items exactly as given, with no filtering or reordering.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

/**
 * Подготовка результатов загрузки - без фильтрации и обработки
 */
class DefaultMenuItemsResultBuilder : MenuItemsResultBuilder {
    override fun buildResult(menuItems: List<BaseMenuItemInfo>): List<BaseMenuItemInfo> {
        // The same list instance is returned, not a copy.
        return menuItems
    }
}
