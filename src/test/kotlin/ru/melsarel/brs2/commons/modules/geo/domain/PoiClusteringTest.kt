/*
 * Checks ClusterBuilder on hand-placed points. The multi-type builder runs on a list already
 * sorted by distance and joins points of any kind at one place. The single-type builder joins only
 * points of the same kind. Points are built with a local helper, and each test asserts the size,
 * order and membership of the resulting entries.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The offices map list: points sorted nearest first, points at the same place joined into one
 * cluster entry.
 */
class PoiClusteringTest {

    /**
     * The helper sets position, distance and name, then returns the same point, so one can be
     * built in a single expression.
     */
    private fun <T : Poi> T.at(lat: Double, lng: Double, distance: Double, name: String): T = apply {
        this.latitude = lat
        this.longitude = lng
        this.distance = distance
        this.name = name
    }

    @Test
    fun multiTypeClustersJoinPointsAtOnePlaceAndKeepNearestFirst() {
        val farOffice = Office().at(55.2, 37.2, 900.0, "far")
        val office = Office().at(55.0, 37.0, 300.0, "office")
        val nearAtm = Atm().at(55.1, 37.1, 100.0, "near")
        val atmAtOffice = Atm().at(55.0, 37.0, 300.0, "atm at office")

        // By distance the order becomes nearAtm at 100, the two points at 300, then farOffice at
        // 900.
        val sorted = LocationPoiList(55.0, 37.0, listOf(farOffice, office, nearAtm, atmAtOffice))
            .sort(Poi.DISTANCE_COMPARATOR)
        // The office and the ATM share coordinates 55.0, 37.0, so they become one cluster even
        // though their kinds differ.
        val result = ClusterBuilder.buildMultiTypeClusterList(sorted.items)

        assertEquals(3, result.size)
        assertSame(nearAtm, result[0])
        val cluster = result[1] as MultiTypePoiCluster
        // The members are compared as sets because their order inside the cluster is not asserted.
        assertEquals(setOf<Poi>(office, atmAtOffice), cluster.items.toSet())
        // The cluster takes on its members' distance of 300, which keeps it between the 100 and
        // 900 entries.
        assertEquals(300.0, cluster.distance, 0.0)
        assertSame(farOffice, result[2])
    }

    @Test
    fun singleTypeClustersDoNotMixKinds() {
        val office = Office().at(55.0, 37.0, 300.0, "office")
        val atm1 = Atm().at(55.0, 37.0, 300.0, "atm 1")
        val atm2 = Atm().at(55.0, 37.0, 300.0, "atm 2")

        // This input is not sorted. Only the two ATMs join, and the office at the same place stays
        // a separate entry.
        val result = ClusterBuilder.buildSingleTypeClusterList(listOf(office, atm1, atm2))

        assertEquals(2, result.size)
        assertTrue(result.contains(office))
        val cluster = result.filterIsInstance<SingleTypePoiCluster>().single()
        assertEquals(setOf<Poi>(atm1, atm2), cluster.items.toSet())
    }
}
