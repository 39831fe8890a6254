/*
 * Handles taps on a map cluster by zooming the camera one level closer, centred on the cluster,
 * over a 500 ms animation.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.PromoObjectClusterItem

/**
 * Обработчик нажатий на метки
 *
 */
internal class MyClusterManagerOnClusterClickListener(val clusterManager: DiscountsAndGiftsFragment.MyClusterManager) :

    ClusterManager.OnClusterClickListener<PromoObjectClusterItem> {

    override fun onClusterClick(cluster: Cluster<PromoObjectClusterItem>): Boolean {

        // The zoom is read from the camera at tap time, so 12.0 becomes 13.0.
        val newZoom = clusterManager.googleMap.cameraPosition.zoom + 1

        clusterManager.googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(cluster.position, newZoom),
            500,
            null
        )

        // Returning true marks the tap as handled, so the cluster manager adds no default action.
        return true
    }
}
