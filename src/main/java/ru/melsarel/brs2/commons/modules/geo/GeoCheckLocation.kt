/*
 * Tests whether a coordinate lies inside a region outline read from a GeoJSON raw resource. Each
 * public check names one resource, and isIn parses it again on every call before testing the point
 * against the multipolygon's rings.
 */
package ru.melsarel.brs2.commons.modules.geo

import android.content.Context

import com.cocoahero.android.geojson.Feature
import com.cocoahero.android.geojson.GeoJSON
import com.cocoahero.android.geojson.MultiPolygon
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

import ru.melsarel.brs2.commons.R

class GeoCheckLocation(private val context: Context) {

    fun isInMoskow(lat: Double, lng: Double): Boolean = isIn(lat, lng, R.raw.moscow)

    fun isInSanktPetersburg(lat: Double, lng: Double) = isIn(lat, lng, R.raw.sankt_peterburg_poly)

    fun isInRussia(lat: Double, lng: Double): Boolean = isIn(lat, lng, R.raw.rfborder)

    /**
     * Each ring is tested on its own, so being inside any one ring returns true; a resource that
     * fails to open or parse yields false.
     */
    private fun isIn(lat: Double, lng: Double, resId: Int): Boolean {
        val json = try {
            val myInputStream = context.resources.openRawResource(resId)
            GeoJSON.parse(myInputStream) // Feature
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        json?.let {
            // The resource must be a Feature with MultiPolygon geometry, because these casts are
            // outside the try and would throw otherwise.
            val multiPolygon = ((it as Feature).geometry) as MultiPolygon
            val latLng = LatLng(lat, lng)
            for (polygon in multiPolygon.polygons) {
                for (ring in polygon.rings) {
                    val list = ArrayList<LatLng>()
                    for (latLn in ring.positions) {
                        list.add(LatLng(latLn.latitude, latLn.longitude))
                    }
                    // Passing false tests the ring edges as non-geodesic segments rather than
                    // great-circle arcs.
                    if (PolyUtil.containsLocation(latLng, list, false)) {
                        return true
                    }
                }
            }
        }

        return false
    }

}
