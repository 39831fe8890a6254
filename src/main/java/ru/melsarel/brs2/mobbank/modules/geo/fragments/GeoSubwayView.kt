package ru.melsarel.brs2.mobbank.modules.geo.fragments

import com.google.android.gms.maps.model.LatLng
import ru.melsarel.brs2.commons.modules.geo.domain.Settlement
import ru.melsarel.brs2.commons.modules.geo.domain.SubwayResultList

/**
 * Интерфейс View фрагмента метро
 *
 */
interface GeoSubwayView {
    /**
     * Current position for the subway screen; GeoData.NULL_LOCATION when none is known.
     */
    fun getLocation(): LatLng

    fun showLoadSettlementsProgress()
    fun showSettlement(settlement: Settlement)
    fun showSettlementNotSelected()

    /* subway */
    fun showSubwayStations(stations: SubwayResultList)
    fun showSubwayStationsLoadProgress()
    fun showSubwayStationsLoadError(error: Throwable)

    /**
     * Generic error hook, separate from the station load error.
     */
    fun subwayViewShowError(error: Throwable)
}
