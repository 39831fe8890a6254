/*
 * Models an office point on the map. updateCalculatedFields derives the 24-hour flag from
 * workingHours, and that flag then picks the map marker. Text search also checks service, location
 * details and subway. createOfficeData copies the id, name, address and coordinates into a
 * parcelable OfficeInfo.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import ru.melsarel.brs2.commons.R
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem

class Office : Poi(), AppSearchResultDataItem {

    var workingHours: String? = null
        private set
    var subway: String? = null
        private set
    var contactList: String? = null
        private set
    var service: String? = null
        private set
    var locationDetails: String? = null
        private set
    override var searchItemOrder: Int = 0
    override val poiType: PoiType = PoiType.OFFICE

    /**
     * Reads the flag set by updateCalculatedFields, so the icon is only current once that method
     * has run after workingHours is set.
     */
    override val mapViewIconIdValue: Int get() =
        if (is24H()) R.drawable.bw_place_outline_map_marker_24
        else R.drawable.bw_place_outline_map_marker

    override fun matches(poiFilter: PoiFilter): Boolean = poiFilter.showOffices

    override fun updateCalculatedFields() {
        // A null workingHours counts as not 24-hour. The marker is found as a case-insensitive
        // substring anywhere in the text.
        set24H(workingHours?.contains("КРУГЛОСУТОЧНО", ignoreCase = true) ?: false)
    }

    override fun title(): String = name

    private var iconBackgroundColor: Int = 0
    override fun setIconBackgroundColor(iconBackgroundColor: Int) {
        this.iconBackgroundColor = iconBackgroundColor
    }

    /**
     * A null field makes its own check false through == true, so it never throws.
     */
    override fun containsText(queryText: String): Boolean =
        super.containsText(queryText) || service?.contains(queryText, ignoreCase = true) == true || locationDetails?.contains(
            queryText, ignoreCase = true
        ) == true || subway?.contains(queryText, ignoreCase = true) == true

    fun createOfficeData(): OfficeInfo {
        // OfficeInfo needs a non-null address, so a placeholder text stands in when it is missing.
        return OfficeInfo(id, name, address ?: "Адрес отсутствует", latitude, longitude)
    }

    override fun hasDynamicBackgroundIconColor(): Boolean = false

    override val listViewIconIdValue: Int get() = R.drawable.bw_place_outline_list_icon

    override fun groupCode(): String = "На карте"
}
