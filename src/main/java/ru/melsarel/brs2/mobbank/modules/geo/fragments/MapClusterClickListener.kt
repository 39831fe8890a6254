/*
 * Handles a tap on a cluster by zooming in one level, centred on it, over 500 ms. It raises the
 * fragment's ignoreMapMovedEvent flag before the camera starts moving.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import ru.melsarel.brs2.commons.modules.geo.domain.Poi

private class MapClusterClickListener<T : ClusterItem>(private val manager: GeoObjectsFragment.MyClusterManager, private val map: GoogleMap) : ClusterManager.OnClusterClickListener<Poi?> {
	override fun onClusterClick(cluster: Cluster<Poi?>): Boolean {
		manager.fragment.ignoreMapMovedEvent = true
		val cp = map.cameraPosition
		// Zoom 12 becomes 13, for example.
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, cp.zoom + 1), 500, null)
		// True consumes the click, so the clustering library's default handling does not run.
		return true
	}
}
