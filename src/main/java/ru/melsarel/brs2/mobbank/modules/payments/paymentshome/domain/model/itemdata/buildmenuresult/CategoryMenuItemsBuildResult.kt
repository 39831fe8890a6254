package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory

/**
 * Pairs the built menu items with the id of the data-source state they were built from, so a saved
 * result can be matched to that state later.
 */
class CategoryMenuItemsBuildResult(
    // id зависимого состояния источника данных
    val dataStateId: String,

    // данные для сохранения
    val data: MenuItemsBuildResult
) {
    /**
     * Taken from data once at construction, so it always equals data.category.
     */
    private val category: MenuDataCategory = data.category
}
