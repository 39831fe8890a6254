/*
 * Wraps a geo promo item for the maps clustering library, taking the position from the item's
 * coordinates and reading its id and icon.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem

class PromoObjectClusterItem(
    val item: BaseGeoPromoItem
) : ClusterItem {
    /**
     * The id is read once when the item is built, while geoIcon calls the item again on every
     * read.
     */
    val id = item.id

    val geoIcon: String
        get() = item.geoIcon()

    override fun getPosition(): LatLng {
        return item.latLng()
    }

    /**
     * Title and snippet are always null.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    // Markers keep the renderer's default stacking order
    override fun getZIndex(): Float? {
        return null
    }
}
