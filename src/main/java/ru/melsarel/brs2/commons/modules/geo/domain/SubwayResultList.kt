/*
 * Groups stations, the nearest station and the filter used; NULL is the empty result.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

data class SubwayResultList(
    val subwayList: List<Subway>,
    val nearestSubway: Subway?,
    val poiFilter: PoiFilter?
) {
    companion object {
        val NULL = SubwayResultList(emptyList(), null, null)
    }
}
