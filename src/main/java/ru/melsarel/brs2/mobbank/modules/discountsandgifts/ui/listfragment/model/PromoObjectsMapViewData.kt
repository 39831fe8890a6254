/*
 * Collects geo promo items for the map, keyed by id, along with the filter params and map center
 * they were loaded for. When add gets new params, it first clears the stored items. It then merges
 * the batch, and an item with a repeated id replaces the old one. shouldLoadDataForNewLocation
 * asks for a reload when the params differ or when the center has moved at least the threshold
 * from the last loaded center.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model

import android.location.Location

import com.google.android.gms.maps.model.LatLng

import java.util.HashMap

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.MapViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.PromoObjectsLoadParams

import timber.log.Timber

class PromoObjectsMapViewData {
    private var promoObjectsLoadParams = PromoObjectsLoadParams.NULL
    val dataMap: MutableMap<String, BaseGeoPromoItem> = HashMap()
    private var loadedForMapCenter = LatLng(0.0, 0.0)

    fun add(params: MapViewPromoObjectsLoadParams, items: List<BaseGeoPromoItem>) {
        Timber.d("... add mapView data, size: ${items.size} ")
        this.loadedForMapCenter = params.location

        if (promoObjectsLoadParams != params.promoObjectsLoadParams) {
            this.promoObjectsLoadParams = params.promoObjectsLoadParams
            Timber.d("... ... criteria changed, clear data")
            this.dataMap.clear()
        }
        items.forEach { item ->
            this.dataMap[item.id] = item
        }

        Timber.d("... ... new data size: ${dataMap.size} ")
    }

    fun clear() {
        // The last loaded center is kept, so for the same params only the distance check decides
        // on a reload.
        this.promoObjectsLoadParams = PromoObjectsLoadParams.NULL
        this.dataMap.clear()
    }

    fun shouldLoadDataForNewLocation(promoObjectsLoadParams: PromoObjectsLoadParams, newLocation: LatLng): Boolean {
        return if ((promoObjectsLoadParams == this.promoObjectsLoadParams))
            isLocationChangeSignificant(newLocation)
        else true
    }

    private fun isLocationChangeSignificant(lng: LatLng): Boolean {
        val distance = FloatArray(1)
        // The distance in meters is written into distance[0]. A 40,000 m shift returns true, and a
        // 20,000 m shift returns false.
        Location.distanceBetween(loadedForMapCenter.latitude, loadedForMapCenter.longitude, lng.latitude, lng.longitude, distance)
        return distance[0] >= MIN_CAMERA_MOVEMENT_LOADING_METERS
    }

    companion object {
        // Minimum map center shift (in meters) that triggers a reload
        private const val MIN_CAMERA_MOVEMENT_LOADING_METERS = 33333L
    }
}
