/*
 * Fixed map coordinates, including a default point named for Moscow.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import com.google.android.gms.maps.model.LatLng

object LocationData {
	private val NULL = LatLng(0.0, 0.0)
	val DEFAULT_MOSCOW = LatLng(55.75222, 37.61556)

}
