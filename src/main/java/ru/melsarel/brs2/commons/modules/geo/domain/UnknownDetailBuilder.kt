/*
 * Detail builder for points of interest that have no known kind; it always returns an empty list
 * of detail items.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

internal class UnknownDetailBuilder(poi: Poi) : AbstractPoiDetailBuilder(poi) {

    override fun buildDetail(): List<DetailItem> = emptyList()
}
