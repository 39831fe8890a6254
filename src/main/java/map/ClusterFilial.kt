/*
 * Wraps a map point as a ClusterItem for the Maps clustering library. Its LatLng is built once
 * from lat and lng, and every item reports z-index 0.
 */
package map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class ClusterFilial(
    val tag: Int,
    val lat: Double,
    val lng: Double,
    private val title: String = "",
    private val snippet: String = "",
) : ClusterItem {
    /**
     * This is declared in the class body, so it stays out of the data-class equals, hashCode and
     * copy.
     */
    private val position = LatLng(lat, lng)

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String {
        return title
    }

    override fun getSnippet(): String {
        return snippet
    }

    override fun getZIndex(): Float {
        return 0.0f
    }
}
