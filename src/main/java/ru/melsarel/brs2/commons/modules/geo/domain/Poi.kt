package ru.melsarel.brs2.commons.modules.geo.domain

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import java.util.Locale

/**
 * Точка на карте (банкомат, отделение, скидка или кластер из них)
 */
abstract class Poi : ClusterItem {

    var id: String = ""
    var name: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var distance: Double = 0.0
    var address: String? = null
    var comment: String? = null
    var rating: Double = 0.0

    // Not sent by the server: filled from distance by the caller
    @Transient
    var distanceCategory: Int = 0
    @Transient
    var singleTypePoiCluster: SingleTypePoiCluster? = null
    @Transient
    var multiTypePoiCluster: MultiTypePoiCluster? = null

    private var has24H: Boolean = false
    private var hasRur: Boolean = false
    private var hasUsd: Boolean = false
    private var hasEur: Boolean = false

    abstract val poiType: PoiType

    abstract val mapViewIconIdValue: Int

    abstract val listViewIconIdValue: Int

    val mapViewIconId: Int
        get() = mapViewIconIdValue

    val listViewIconId: Int
        get() = listViewIconIdValue

    /**
     * Derives the flags from the loaded fields; called after each load.
     */
    abstract fun updateCalculatedFields()

    abstract fun matches(poiFilter: PoiFilter): Boolean

    fun is24H(): Boolean = has24H
    fun set24H(value: Boolean) { has24H = value }
    fun isRur(): Boolean = hasRur
    fun setRur(value: Boolean) { hasRur = value }
    fun isUsd(): Boolean = hasUsd
    fun setUsd(value: Boolean) { hasUsd = value }
    fun isEur(): Boolean = hasEur
    fun setEur(value: Boolean) { hasEur = value }

    /**
     * Name or address contains the text, ignoring case.
     */
    open fun containsText(queryText: String): Boolean =
        name.contains(queryText, true) || address?.contains(queryText, true) ?: false

    fun getShortAddress(): String = address ?: ""

    fun isSameKind(other: Poi): Boolean = poiType == other.poiType

    fun ist(type: PoiType): Boolean = poiType == type

    // The map clusters points by their coordinates; the marker shows the name and the address.
    override fun getPosition(): LatLng = LatLng(latitude, longitude)

    override fun getTitle(): String = name

    override fun getSnippet(): String = getShortAddress()

    // No own z-index: markers keep the map's default drawing order.
    override fun getZIndex(): Float? = null

    fun isAtSameDistanceFromUser(other: Poi): Boolean = distance == other.distance

    fun isAtSameLocation(other: Poi): Boolean = latitude == other.latitude && longitude == other.longitude

    fun getGoogleMapUri(): String =
        String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", latitude, longitude, latitude, longitude, name)

    override fun toString(): String = "$poiType $id $name $distance"

    companion object {
        val DISTANCE_COMPARATOR: Comparator<Poi> = compareBy { it.distance }

        /**
         * Nearest first; at the same distance the order of PoiType decides.
         */
        val DISTANCE_AND_TYPE_COMPARATOR: Comparator<Poi> = compareBy<Poi> { it.distance }.thenBy { it.poiType.ordinal }
    }
}

/**
 * The items that the filter lets through, at the same location.
 */
fun LocationPoiList.filter(poiFilter: PoiFilter): LocationPoiList = copy(items = items.filter { it.matches(poiFilter) })

fun LocationPoiList.sort(comparator: Comparator<Poi>): LocationPoiList = copy(items = items.sortedWith(comparator))
