/*
 * Contract the presenter uses to read the Subway and PoiFilter inputs and to switch the dialog
 * between its progress, error and list states.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs

import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.Subway

interface SubwayPoiListDialogView {
    val subway: Subway

    val poiFilter: PoiFilter

    fun showProgress()
    fun showError(error: Throwable)
    fun showData(poiList: List<Poi>)

    fun close()
}
