/*
 * Chooses the detail builder that matches the Poi's runtime type and returns its rows. Any type
 * without its own builder falls back to UnknownDetailBuilder.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

object PoiDetailBuilder {

    fun buildPoiDetail(poi: Poi): List<DetailItem> {
        return when (poi) {
            is Atm -> AtmDetailBuilder(poi).buildDetail()
            is Discount -> DiscountDetailBuilder(poi).buildDetail()
            is Office -> OfficeDetailBuilder(poi).buildDetail()
            else -> UnknownDetailBuilder(poi).buildDetail()
        }
    }
}
