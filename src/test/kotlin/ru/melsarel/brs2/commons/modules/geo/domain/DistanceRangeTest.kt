package ru.melsarel.brs2.commons.modules.geo.domain

import org.junit.Assert.assertEquals
import org.junit.Test

/** The offices list: the distance shown on a row and the "not farther than N km" band it is grouped under. */
class DistanceRangeTest {

    @Test
    fun distanceTextAndBandFollowTheMetres() {
        assertEquals("500 м.", DistanceRange.distanceToString(500))
        assertEquals("1 км. 500 м.", DistanceRange.distanceToString(1500))
        assertEquals("2 км.", DistanceRange.distanceToString(2000))
        assertEquals("51 км.", DistanceRange.distanceToString(51_200))
        // each band includes its upper bound: 1000 m is "not farther than 1 km", 1001 m is in the next one
        assertEquals(listOf(1, 2, 3, 5, 50), listOf(1000f, 1001f, 2500f, 3001f, 30_001f).map { DistanceRange.getCategoryMaxInKm(it) })
    }
}
