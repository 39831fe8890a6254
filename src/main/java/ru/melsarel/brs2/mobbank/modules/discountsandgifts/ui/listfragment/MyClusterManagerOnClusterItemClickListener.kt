/*
 * Forwards a tap on a single map point to the owning fragment's onPointClicked, together with the
 * map.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import com.google.maps.android.clustering.ClusterManager

import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.PromoObjectClusterItem

/**
 * Обработчик нажатий на сами POI'ы
 *
 */
internal class MyClusterManagerOnClusterItemClickListener(
    private val clusterManager: DiscountsAndGiftsFragment.MyClusterManager
) : ClusterManager.OnClusterItemClickListener<PromoObjectClusterItem> {

    override fun onClusterItemClick(clusterItem: PromoObjectClusterItem): Boolean {

        clusterManager.fragment.onPointClicked(clusterManager.googleMap, clusterItem)

        // Returning true consumes the tap, so no default marker handling runs.
        return true
    }
}
