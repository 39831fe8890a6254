/*
 * Contract for grouping a distance-sorted list of points into clustered output.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

interface PoiClusterStrategy {

    fun buildClusteredList(sortedByDistanceUnclusteredItems: List<Poi>): List<Poi>
}
