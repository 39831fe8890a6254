/*
 * Defines the presenter for the geo list view: it takes location and visibility events and a POI
 * filter, and returns the current POI list.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import com.google.android.gms.maps.model.LatLng
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter

interface GeoListViewPresenter: IBasePresenter<GeoListView> {
    fun onLocationFound(latLng: LatLng)
    fun onViewShown()
    fun onViewClosed()
    fun setPoiFilter(poiFilter: PoiFilter)
    fun getPoiList(): List<Poi>
}
