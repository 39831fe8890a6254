package ru.melsarel.brs2.commons.modules.geo.domain

import org.junit.Assert.assertEquals
import org.junit.Test

/** The final order of the offices list and map: nearest first, at one distance in PoiType order. */
class LocationPoiListTest {

    private fun <T : Poi> T.at(lat: Double, distance: Double): T = apply {
        latitude = lat
        longitude = 37.0
        this.distance = distance
    }

    @Test
    fun sortByDistanceAndTypePutsNearestFirstAndTiesInPoiTypeOrder() {
        val far = Office().at(55.9, 900.0)
        val multiCluster = MultiTypePoiCluster(Office().at(55.4, 300.0))
        val singleCluster = SingleTypePoiCluster(Atm().at(55.3, 300.0))
        val office = Office().at(55.2, 300.0)
        val atm = Atm().at(55.1, 300.0)
        val near = Office().at(55.0, 100.0)
        // the user's location the list was loaded for
        val loaded = LocationPoiList(55.05, 37.05, listOf(far, multiCluster, singleCluster, office, atm, near))

        val shown = loaded.sort(Poi.DISTANCE_AND_TYPE_COMPARATOR)

        assertEquals(listOf(near, atm, office, singleCluster, multiCluster, far), shown.items)
        // the sorted list still belongs to the same location
        assertEquals(55.05, shown.latitude, 0.0)
        assertEquals(37.05, shown.longitude, 0.0)
    }
}
