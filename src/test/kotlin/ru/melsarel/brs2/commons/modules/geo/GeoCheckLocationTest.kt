/*
 * Checks GeoCheckLocation's three region tests on known points. Each point goes through all three
 * checks in a fixed order, so one list comparison covers a point.
 */
package ru.melsarel.brs2.commons.modules.geo

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Regions from res/raw (moscow, sankt_peterburg_poly, rfborder). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeoCheckLocationTest {

    /**
     * It is built from the Robolectric application context, through which the region polygons are
     * read.
     */
    private val geo = GeoCheckLocation(ApplicationProvider.getApplicationContext())

    private fun regions(lat: Double, lng: Double) =
        listOf(geo.isInMoskow(lat, lng), geo.isInSanktPetersburg(lat, lng), geo.isInRussia(lat, lng))

    @Test
    fun pointIsInTheRegionsWhosePolygonHoldsIt() {
        // The regions overlap, so this Moscow point is also reported as in Russia. Each check is
        // independent of the others.
        assertEquals(listOf(true, false, true), regions(55.7539, 37.6208)) // Red Square
        assertEquals(listOf(false, true, true), regions(59.9390, 30.3158)) // Palace Square
        // This point lies outside all three polygons.
        assertEquals(listOf(false, false, false), regions(52.5200, 13.4050)) // Berlin
    }
}
