/*
 * Parameters for loading grouped promo objects by view mode, with an optional category and a group
 * size that defaults to three.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode

data class PromoObjectGroupListRequestParams(
    val viewMode: PromoObjectsViewMode,
    val categoryId: String? = null,
    val itemsInGroupCount: Int = 3
) {
    /**
     * Empty companion object; it lets extension functions be declared on the class name itself.
     */
    companion object
}
