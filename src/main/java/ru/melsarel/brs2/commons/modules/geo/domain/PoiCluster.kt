/*
 * Stands in for a group of nearby points behind one root Poi. On construction it copies the root's
 * display fields, takes a fresh random id and seeds items with the root. Once members are in
 * items, updateCalculatedFields merges their 24-hour and currency flags into the cluster. The
 * companion scans a list outward from a selected point to collect neighbours at the same distance
 * from the user. It can limit this to points of the same kind.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils

abstract class PoiCluster(val root: Poi) : Poi() {

    val items: MutableList<Poi> = ArrayList<Poi>()

    init {
        // A new random id keeps the cluster's id apart from the root's.
        id = UUID.randomUUID().toString()
        items.add(root)
        name = root.name
        latitude = root.latitude
        longitude = root.longitude
        distance = root.distance
        address = root.address
        comment = root.comment
        rating = root.rating
    }

    fun isRoot(poi: Poi): Boolean = poi == root

    override fun toString(): String = "${poiType} root: $root"

    override fun updateCalculatedFields() {

        for (poi: Poi in items) {
            // Flags are only ever ORed on. A flag already set stays set, even if a member leaves
            // items before this runs again.
            set24H(is24H() || poi.is24H())
            setRur(isRur() || poi.isRur())
            setUsd(isUsd() || poi.isUsd())
            setEur(isEur() || poi.isEur())
        }
    }

    override fun matches(poiFilter: PoiFilter): Boolean {
        // A cluster passes every filter, whatever its members' types.
        return true
    }

    fun getContentDescription(): String {
        // Only the ATM, OFFICE and DISCOUNT groups are described, always in that order. Members of
        // any other type add nothing to the text.
        val map = items.groupBy { it.poiType }
        val typeStrings = mutableListOf<String>()

        map[PoiType.ATM]?.let {
            if (it.isNotEmpty()) {
                val count = it.size
                // The singular form carries no number, while the two plural forms embed the count.
                // StringUtils.getTextPlurals picks among them by count.
                val typeStr = StringUtils.getTextPlurals(
                    count,
                    "банкомат",
                    "${count} банкомата",
                    "${count} банкоматов"
                )
                typeStrings.add(typeStr)
            }
        }

        map[PoiType.OFFICE]?.let {
            if (it.isNotEmpty()) {
                val count = it.size
                val typeStr = StringUtils.getTextPlurals(
                    count,
                    "отделение банка",
                    "${count} отделения банка",
                    "${count} отделений банка"
                )
                typeStrings.add(typeStr)
            }
        }

        map[PoiType.DISCOUNT]?.let {
            if (it.isNotEmpty()) {
                val count = it.size
                val typeStr = StringUtils.getTextPlurals(
                    count,
                    "предложение",
                    "${count} предложения",
                    "${count} предложений"
                )
                typeStrings.add(typeStr)
            }
        }

        var retval = typeStrings.joinToString(separator = ", ")
        if (retval.isNotEmpty()) {
            // Only the first character is uppercased, using the default locale. An empty result is
            // returned as is.
            retval = retval.substring(0, 1).uppercase(Locale.getDefault()) + retval.substring(1)
        }
        return retval
    }

    companion object {

        /**
         * Возвращает PoiClusterCandidates с одинаковым dataType.
         */
        fun getSingleTypeClusterCandidates(dataSelected: Poi, viewPort: List<Poi>): List<Poi> {
            return getClusterCandidates(dataSelected, viewPort, true)
        }

        /**
         * Возвращает PoiClusterCandidates c любым dataType
         */
        fun getMultiTypeClusterCandidates(dataSelected: Poi, viewPort: List<Poi>): List<Poi> {
            return getClusterCandidates(dataSelected, viewPort, false)
        }

        private fun getClusterCandidates(
            dataSelected: Poi,
            viewPort: List<Poi>,
            onlySameDataType: Boolean
        ): List<Poi> {
            val result: MutableList<Poi> = ArrayList<Poi>()
            // If dataSelected is absent, indexOf gives -1. The backward loop then does nothing and
            // the forward scan starts from index 0.
            val indexSelected = viewPort.indexOf(dataSelected)

            // Идем назад от текущего:
            var i = indexSelected - 1
            // The scan stops at the first neighbour at a different distance, so it relies on
            // equal-distance points being adjacent. A point of another kind is skipped but does
            // not end the scan.
            while (i >= 0) {
                val poi = viewPort[i]
                if (!dataSelected.isAtSameDistanceFromUser(poi)) {
                    break
                }
                if (!onlySameDataType || poi.isSameKind(dataSelected)) {
                    result.add(poi)
                }
                i--
            }

            // Идем вперед от текущего:
            var i1 = indexSelected + 1
            while (true) {
                // The forward scan uses the same stop rule. The result lists backward neighbours
                // nearest first, then forward ones, and skips the selected index.
                if (i1 > viewPort.size - 1) {
                    break
                }
                val data = viewPort[i1]
                if (!dataSelected.isAtSameDistanceFromUser(data)) {
                    break
                }
                if (!onlySameDataType || data.isSameKind(dataSelected)) {
                    result.add(data)
                }
                i1++
            }
            return result
        }
    }
}
