package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.BaseMenuItemInfo

/**
 * Фильтрация данных для локаций разных экранов
 */
interface MenuItemsResultBuilder {
    /**
     * Подготовка результатов загрузки. Например, при разной бизнес-логике в зависимости от экрана:
     * для одного экрана должны отображаться не все данные, или требуется фильтрация данных.
     */
    fun buildResult(menuItems: List<BaseMenuItemInfo>): List<BaseMenuItemInfo>
}
