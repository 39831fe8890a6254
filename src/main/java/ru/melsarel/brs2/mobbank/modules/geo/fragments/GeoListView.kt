/*
 * Defines the display operations a geo-object list screen offers its presenter: progress, POI
 * data, errors, filter text and visibility.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind

interface GeoListView {
    fun listViewKind(): GeoObjectsViewKind
    fun listViewShowProgress()
    fun listViewShowData(data: List<Poi>)
    fun listViewShowError(error: Throwable)
    fun listViewShowFilterText(filterText: String)
    fun isListViewVisible(): Boolean
}
