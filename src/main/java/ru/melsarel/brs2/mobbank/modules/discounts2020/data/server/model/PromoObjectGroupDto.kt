/*
 * Holds one server-sent group of promo objects: its category, a total object count and the items
 * included in the group.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.model

import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoCategoryDto
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model.PromoObjectDto

class PromoObjectGroupDto {

    val category: PromoCategoryDto? = null

    val totalObjectCount: Int? = null

    val items: List<PromoObjectDto>? = null

}
