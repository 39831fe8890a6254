/*
 * Pairs one station with its list of points of interest.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

data class SubwayPoiList(
    val subway: Subway,
    val items: List<Poi>
) {
    companion object
}
