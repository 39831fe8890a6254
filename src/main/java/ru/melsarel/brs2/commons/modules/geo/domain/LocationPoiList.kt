/*
 * Pairs a coordinate with its list of points of interest.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import com.google.android.gms.maps.model.LatLng

data class LocationPoiList(
	val latitude: Double,
	val longitude: Double,
	val items: List<Poi>
) {
	/**
	 * Builds a new LatLng on every read instead of storing one.
	 */
	val location : LatLng
		get() = LatLng(latitude, longitude)

	companion object {
		fun empty(latitude: Double, longitude: Double) : LocationPoiList {
			return LocationPoiList(latitude, longitude, emptyList())
		}
	}
}
