/*
 * On a tap of a marker's info window, a PoiCluster opens PoiListDialog with its items, and any
 * other Poi goes to the fragment's onPoiSelected. In both cases the window is then closed.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiCluster
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.PoiListDialog

private class MapClusterInfoWindowClickListener<T : ClusterItem>(private val manager: GeoObjectsFragment.MyClusterManager) : ClusterManager.OnClusterItemInfoWindowClickListener<Poi> {
	override fun onClusterItemInfoWindowClick(poi: Poi) {
		if (poi is PoiCluster) {
			PoiListDialog.show(manager.fragment.childFragmentManager, poi.items)
		} else {
			manager.fragment.onPoiSelected(poi)
		}
		// No entry in poiToMarker gives null, and then no window is closed.
		val marker = manager.fragment.poiToMarker[poi]
		marker?.hideInfoWindow()
	}
}
