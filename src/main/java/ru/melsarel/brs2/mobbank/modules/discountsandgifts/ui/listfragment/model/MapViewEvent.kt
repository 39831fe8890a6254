/*
 * Sealed set of map view states: initializing, not initialized, failed, or a moved center with
 * device location and a range in meters.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model

import com.google.android.gms.maps.model.LatLng

import ru.melsarel.brs2.commons.modules.core.Action

sealed class MapViewEvent {
    object InitInProgress : MapViewEvent()
    object NotInitialized : MapViewEvent()
    data class MapCenterChanged(
        val deviceLocation: LatLng,
        val latLng: LatLng,
        val rangeMeters: Long
    ) : MapViewEvent()
    /**
     * With no actions given, a failure carries only its message.
     */
    data class InitFailed(val message: String, val actions: List<Action> = listOf()) : MapViewEvent()
}
