/*
 * Presenter contract for the map screen, bound to GeoMapView through IBasePresenter; it is told
 * about show and close events, filter choices and centre moves.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import com.google.android.gms.maps.model.LatLng
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter

/**
 * Presenter for the map screen.
 */
interface MapViewPresenter : IBasePresenter<GeoMapView> {
    fun onViewShown()
    fun onViewClosed()
    fun setPoiFilter(poiFilter: PoiFilter)
    /**
     * The new map centre.
     */
    fun onMapCenterChanged(center: LatLng)
}
