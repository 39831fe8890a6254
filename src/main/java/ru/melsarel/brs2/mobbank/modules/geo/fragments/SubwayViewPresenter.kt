/*
 * Declares the presenter contract for GeoSubwayView: reloading and choosing settlements, setting a
 * POI filter, and hooks for when the view is shown or closed.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.Settlement

interface SubwayViewPresenter : IBasePresenter<GeoSubwayView> {

    fun reloadSettlements()

    fun setPoiFilter(newFilter: PoiFilter)

    fun onViewClosed()

    fun onViewShown()

    fun setSettlement(settlement: Settlement)

    fun getSettlementList(): List<Settlement>?
}
